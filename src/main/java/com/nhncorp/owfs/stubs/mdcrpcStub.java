/*
 * Single-target implementation of mdcrpc built on KrpcClientStub. Each method wraps its argument
 * if needed, creates an empty result object, passes both with a procedure number and version 1 to
 * the inherited call, and returns what call left in the result. Procedure numbers match
 * mdcrpcConstant, and a KrpcException from call propagates to the caller.
 */
package com.nhncorp.owfs.stubs;

class mdcrpcStub extends com.nhncorp.owfs.krpc.core.KrpcClientStub
                 implements mdcrpc
{
    mdcrpcStub(java.net.InetAddress host, int localport, int mode)
    {
        // 33554691 is MDCACHEPROG (0x02000103) and 1 is MDCACHEPROGVERS; mode is handed through
        // unchanged.
        super(host, localport, 33554691, 1, mode);
    }

    mdcrpcStub(com.nhncorp.owfs.krpc.core.KrpcTarget target, int mode) 
    {
        super (target, 33554691, 1, mode); 
    }

    public  mdres_t owfs_cc_cache_read_owner_1(coid_t arg0)
        throws com.nhncorp.owfs.krpc.core.KrpcException
    {
        mdres_t res = new mdres_t();
        // Arguments are procedure, version, request and reply; the reply object is returned after
        // call, so its contents are whatever call decoded into it.
        call (1, 1, arg0, res);
        return res;
    }


    public  mdres_t owfs_cc_cache_read_owner_for_pool_1(coid_pool_t arg0)
        throws com.nhncorp.owfs.krpc.core.KrpcException
    {
        mdres_t res = new mdres_t();
        call (11, 1, arg0, res);
        return res;
    }


    public  int owfs_cc_invalidate_by_owner_1(coid_t arg0)
        throws com.nhncorp.owfs.krpc.core.KrpcException
    {
        // An int reply cannot be passed to call directly, so an XdrInt holder receives it and
        // intValue unwraps it.
        com.nhncorp.owfs.krpc.xdr.XdrInt res = new com.nhncorp.owfs.krpc.xdr.XdrInt();
        call (2, 1, arg0, res);
        return res.intValue();
    }


    public  int owfs_cc_invalidate_by_owner_for_pool_1(coid_pool_t arg0)
        throws com.nhncorp.owfs.krpc.core.KrpcException
    {
        com.nhncorp.owfs.krpc.xdr.XdrInt res = new com.nhncorp.owfs.krpc.xdr.XdrInt();
        call (12, 1, arg0, res);
        return res.intValue();
    }


    public  int owfs_cc_invalidate_by_server_1(csid_t arg0)
        throws com.nhncorp.owfs.krpc.core.KrpcException
    {
        com.nhncorp.owfs.krpc.xdr.XdrInt res = new com.nhncorp.owfs.krpc.xdr.XdrInt();
        call (3, 1, arg0, res);
        return res.intValue();
    }


    public  cache_stat_t owfs_cc_get_cache_stat_1(int arg0)
        throws com.nhncorp.owfs.krpc.core.KrpcException
    {
        // The int argument is boxed the same way before sending.
        com.nhncorp.owfs.krpc.xdr.XdrInt arg = new com.nhncorp.owfs.krpc.xdr.XdrInt(arg0);
        cache_stat_t res = new cache_stat_t();
        call (4, 1, arg, res);
        return res;
    }


    public csvr_map_res_t owfs_cc_get_sid_ip_map_1(csvr_map_req_t arg0)
        throws com.nhncorp.owfs.krpc.core.KrpcException
    {
        csvr_map_res_t res = new csvr_map_res_t();
        call (5, 1, arg0, res);
        return res;
    }


    public  int owfs_cc_invalidate_server_map_1(csvr_map_req_t arg0)
        throws com.nhncorp.owfs.krpc.core.KrpcException
    {
        com.nhncorp.owfs.krpc.xdr.XdrInt res = new com.nhncorp.owfs.krpc.xdr.XdrInt();
        call (6, 1, arg0, res);
        return res.intValue();
    }


    public  svrmap_cache_stat_t owfs_cc_get_svrmap_cache_stat_1()
        throws com.nhncorp.owfs.krpc.core.KrpcException
    {
        // Procedure 7 takes no request data, so the shared XDR_VOID instance is sent.
        com.nhncorp.owfs.krpc.xdr.XdrVoid arg = com.nhncorp.owfs.krpc.xdr.XdrVoid.XDR_VOID;
        svrmap_cache_stat_t res = new svrmap_cache_stat_t();
        call (7, 1, arg, res);
        return res;
    }


    public  svrmap_stat_t owfs_cc_get_svrmap_stat_1(int arg0)
        throws com.nhncorp.owfs.krpc.core.KrpcException
    {
        com.nhncorp.owfs.krpc.xdr.XdrInt arg = new com.nhncorp.owfs.krpc.xdr.XdrInt(arg0);
        svrmap_stat_t res = new svrmap_stat_t();
        // Procedure 8 has the same int-in, struct-out shape as procedure 4.
        call (8, 1, arg, res);
        return res;
    }

}
