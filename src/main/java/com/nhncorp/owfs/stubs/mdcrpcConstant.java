/*
 * Procedure, program and version numbers for mdcrpc. The stubs pass the same values as literals
 * (MDCACHEPROG 0x02000103 is the 33554691 in their constructors) rather than reading these, so
 * changes must be made in both places.
 */
package com.nhncorp.owfs.stubs;

public interface mdcrpcConstant
{
    

    

    public int owfs_cc_invalidate_server_map_1 = 6;
    public int owfs_cc_get_svrmap_stat_1 = 8;
    public int owfs_cc_get_cache_stat_1 = 4;
    public int owfs_cc_invalidate_by_owner_for_pool_1 = 12;
    public int owfs_cc_invalidate_by_owner_1 = 2;
    public int owfs_cc_cache_read_owner_1 = 1;
    public int owfs_cc_get_svrmap_cache_stat_1 = 7;
    public int owfs_cc_get_sid_ip_map_1 = 5;
    public int owfs_cc_invalidate_by_server_1 = 3;
    public int MDCACHEPROGVERS = 1;
    public int owfs_cc_cache_read_owner_for_pool_1 = 11;
    public int MDCACHEPROG = 0x02000103;
}
