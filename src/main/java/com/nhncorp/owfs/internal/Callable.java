/*
 * Package-private abstract type with a single call() that may throw OwfsException.
 */
package com.nhncorp.owfs.internal;

import com.nhncorp.owfs.OwfsException;

abstract class Callable
{
    abstract void call() throws OwfsException;
}
