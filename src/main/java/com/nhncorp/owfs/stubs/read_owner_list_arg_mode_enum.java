/*
 * Defines three fixed mode values, 0, 1 and 2, as the only instances that can exist, because the
 * constructor is private.
 */
package com.nhncorp.owfs.stubs;

public class read_owner_list_arg_mode_enum {

    private read_owner_list_arg_mode_enum(int value) {
        this.value = value;
    }

    public static final read_owner_list_arg_mode_enum READ_OWNER_MODE_NORAML = new read_owner_list_arg_mode_enum(0);
    public static final read_owner_list_arg_mode_enum READ_OWNER_MODE_DELETED = new read_owner_list_arg_mode_enum(1);
    public static final read_owner_list_arg_mode_enum READ_OWNER_MODE_REGEX = new read_owner_list_arg_mode_enum(2);
    /**
     * Package-private, so only code in this package can read the number.
     */
    int value;
}
