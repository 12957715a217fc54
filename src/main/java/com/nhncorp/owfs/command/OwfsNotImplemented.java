/*
 * Unchecked exception whose toString gives a fixed marker text instead of the usual class name and
 * message.
 */
package com.nhncorp.owfs.command;

public class OwfsNotImplemented extends RuntimeException
{
    private static final long serialVersionUID = -2012926773868786077L;

    @Override
    public String toString()
    {
        return "NOT IMPLEMENTED";
    }
}
