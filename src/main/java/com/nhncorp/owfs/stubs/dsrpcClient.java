/*
 * Builds dsrpc clients: a host and port, or one KrpcTarget, yields a dsrpcStub typed as dsrpc,
 * while an array of targets yields a dsrpcStub_m typed as dsrpc_m, with proto passed through each
 * time.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcTarget;

import java.net.InetAddress;

public class dsrpcClient 
{


    public static dsrpc connectTo(InetAddress host, int port,
                                   int proto)
    {
        return new dsrpcStub(host, port, proto);
    }

    public static dsrpc connectTo(KrpcTarget target, int proto)
    {
        return new dsrpcStub(target, proto);
    }

    public static dsrpc_m connectTo(KrpcTarget[] targetList, int proto) {
        return new dsrpcStub_m(targetList, proto);
    }

}
