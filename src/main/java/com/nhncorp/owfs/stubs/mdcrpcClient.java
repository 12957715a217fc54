/*
 * Factory returning mdcrpcStub for a single host or target, or mdcrpcStub_m for a target array.
 */
package com.nhncorp.owfs.stubs;

public class mdcrpcClient
{
    public static mdcrpc connectTo (java.net.InetAddress host, int localport,
        int mode)
    {
        return new mdcrpcStub(host,localport,mode);
    }
    public static mdcrpc connectTo (com.nhncorp.owfs.krpc.core.KrpcTarget target,
        int mode)
    {
        return new mdcrpcStub(target,mode);
    }

    
    /**
     * Returns the multi-target interface mdcrpc_m, not mdcrpc.
     */
    public static mdcrpc_m connectTo (com.nhncorp.owfs.krpc.core.KrpcTarget[] targetList,
        int mode)
    {
        return new mdcrpcStub_m(targetList,mode);
    }

}
