/*
 * Static factories for metadata-server clients. The host/port and KrpcTarget overloads return an
 * mdsrpcStub, and the array overload returns mdsrpcStub_m as mdsrpc_m. Each overload passes
 * protocol through unchanged.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcTarget;

import java.net.InetAddress;

public class mdsrpcClient {
	public static mdsrpc connectTo(final InetAddress host, final int port, final int protocol) {
		return new mdsrpcStub(host, port, protocol);
	}

	public static mdsrpc connectTo(final KrpcTarget target, final int protocol) {
		return new mdsrpcStub(target, protocol);
	}

	public static mdsrpc_m connectTo(final KrpcTarget[] targetList, final int protocol) {
		return new mdsrpcStub_m(targetList, protocol);
	}
}
