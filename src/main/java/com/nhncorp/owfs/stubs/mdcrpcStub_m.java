/*
 * Multi-target counterpart of mdcrpcStub implementing mdcrpc_m. Each method prepares a
 * KrpcResultSet whose first three slots each hold a Set wrapping a fresh, empty result object,
 * passes it to the inherited call with the same procedure numbers and version as mdcrpcStub, and
 * returns the set. Unlike mdcrpcStub, none of these methods declare KrpcException, and int replies
 * stay as XdrInt objects inside the set instead of being unwrapped.
 */
package com.nhncorp.owfs.stubs;

class mdcrpcStub_m extends com.nhncorp.owfs.krpc.core.KrpcClientStub
                 implements mdcrpc_m
{
    mdcrpcStub_m(com.nhncorp.owfs.krpc.core.KrpcTarget[] targetList, int mode) 
    {
        // Same program number 33554691 and version 1 as the single-target stub; only the target
        // array and mode differ.
        super (targetList, 33554691, 1, mode); 
    }

    public  com.nhncorp.owfs.krpc.core.KrpcResultSet<mdres_t> owfs_cc_cache_read_owner_1(coid_t arg0)
    {
        com.nhncorp.owfs.krpc.core.KrpcResultSet<mdres_t> res = new com.nhncorp.owfs.krpc.core.KrpcResultSet<mdres_t>();
        // Fills res.list[0] through res.list[2], so the list must already have at least three
        // slots; the count of three is fixed here and does not follow the length of targetList.
        for (int i = 0; i < 3; i++)
            res.list[i] = new com.nhncorp.owfs.krpc.core.KrpcResultSet.Set<mdres_t> (new mdres_t());
        // call receives the whole set rather than one result object, and the set returned is the
        // same instance passed in.
        call (1, 1, arg0, res);
        return res;
    }


    public  com.nhncorp.owfs.krpc.core.KrpcResultSet<mdres_t> owfs_cc_cache_read_owner_for_pool_1(coid_pool_t arg0)
    {
        com.nhncorp.owfs.krpc.core.KrpcResultSet<mdres_t> res = new com.nhncorp.owfs.krpc.core.KrpcResultSet<mdres_t>();
        for (int i = 0; i < 3; i++)
            res.list[i] = new com.nhncorp.owfs.krpc.core.KrpcResultSet.Set<mdres_t> (new mdres_t());
        // Procedure 11 fills the set the same way as procedure 1, differing only in sending a
        // coid_pool_t.
        call (11, 1, arg0, res);
        return res;
    }


    public  com.nhncorp.owfs.krpc.core.KrpcResultSet<com.nhncorp.owfs.krpc.xdr.XdrInt> owfs_cc_invalidate_by_owner_1(coid_t arg0)
    {
        com.nhncorp.owfs.krpc.core.KrpcResultSet<com.nhncorp.owfs.krpc.xdr.XdrInt> res = new com.nhncorp.owfs.krpc.core.KrpcResultSet<com.nhncorp.owfs.krpc.xdr.XdrInt>();
        // Each slot gets its own XdrInt, so no two slots share a holder object.
        for (int i = 0; i < 3; i++)
            res.list[i] = new com.nhncorp.owfs.krpc.core.KrpcResultSet.Set<com.nhncorp.owfs.krpc.xdr.XdrInt> (new com.nhncorp.owfs.krpc.xdr.XdrInt());
        call (2, 1, arg0, res);
        // Callers read each int through the XdrInt in a slot; nothing is unwrapped here.
        return res;
    }


    public  com.nhncorp.owfs.krpc.core.KrpcResultSet<com.nhncorp.owfs.krpc.xdr.XdrInt> owfs_cc_invalidate_by_owner_for_pool_1(coid_pool_t arg0)
    {
        com.nhncorp.owfs.krpc.core.KrpcResultSet<com.nhncorp.owfs.krpc.xdr.XdrInt> res = new com.nhncorp.owfs.krpc.core.KrpcResultSet<com.nhncorp.owfs.krpc.xdr.XdrInt>();
        for (int i = 0; i < 3; i++)
            res.list[i] = new com.nhncorp.owfs.krpc.core.KrpcResultSet.Set<com.nhncorp.owfs.krpc.xdr.XdrInt> (new com.nhncorp.owfs.krpc.xdr.XdrInt());
        call (12, 1, arg0, res);
        return res;
    }


    public  com.nhncorp.owfs.krpc.core.KrpcResultSet<com.nhncorp.owfs.krpc.xdr.XdrInt> owfs_cc_invalidate_by_server_1(csid_t arg0)
    {
        com.nhncorp.owfs.krpc.core.KrpcResultSet<com.nhncorp.owfs.krpc.xdr.XdrInt> res = new com.nhncorp.owfs.krpc.core.KrpcResultSet<com.nhncorp.owfs.krpc.xdr.XdrInt>();
        for (int i = 0; i < 3; i++)
            res.list[i] = new com.nhncorp.owfs.krpc.core.KrpcResultSet.Set<com.nhncorp.owfs.krpc.xdr.XdrInt> (new com.nhncorp.owfs.krpc.xdr.XdrInt());
        call (3, 1, arg0, res);
        return res;
    }


    public  com.nhncorp.owfs.krpc.core.KrpcResultSet<cache_stat_t> owfs_cc_get_cache_stat_1(int arg0)
    {
        // The int argument is wrapped once, and that one XdrInt is sent by the single call.
        com.nhncorp.owfs.krpc.xdr.XdrInt arg = new com.nhncorp.owfs.krpc.xdr.XdrInt(arg0);
        com.nhncorp.owfs.krpc.core.KrpcResultSet<cache_stat_t> res = new com.nhncorp.owfs.krpc.core.KrpcResultSet<cache_stat_t>();
        for (int i = 0; i < 3; i++)
            res.list[i] = new com.nhncorp.owfs.krpc.core.KrpcResultSet.Set<cache_stat_t> (new cache_stat_t());
        call (4, 1, arg, res);
        return res;
    }


    public com.nhncorp.owfs.krpc.core.KrpcResultSet<csvr_map_res_t> owfs_cc_get_sid_ip_map_1(csvr_map_req_t arg0)
    {
        com.nhncorp.owfs.krpc.core.KrpcResultSet<csvr_map_res_t> res = new com.nhncorp.owfs.krpc.core.KrpcResultSet<csvr_map_res_t>();
        for (int i = 0; i < 3; i++)
            res.list[i] = new com.nhncorp.owfs.krpc.core.KrpcResultSet.Set<csvr_map_res_t> (new csvr_map_res_t());
        call (5, 1, arg0, res);
        return res;
    }


    public  com.nhncorp.owfs.krpc.core.KrpcResultSet<com.nhncorp.owfs.krpc.xdr.XdrInt> owfs_cc_invalidate_server_map_1(csvr_map_req_t arg0)
    {
        com.nhncorp.owfs.krpc.core.KrpcResultSet<com.nhncorp.owfs.krpc.xdr.XdrInt> res = new com.nhncorp.owfs.krpc.core.KrpcResultSet<com.nhncorp.owfs.krpc.xdr.XdrInt>();
        for (int i = 0; i < 3; i++)
            res.list[i] = new com.nhncorp.owfs.krpc.core.KrpcResultSet.Set<com.nhncorp.owfs.krpc.xdr.XdrInt> (new com.nhncorp.owfs.krpc.xdr.XdrInt());
        // Procedure 6 takes the same csvr_map_req_t as procedure 5 but replies with XdrInt slots.
        call (6, 1, arg0, res);
        return res;
    }


    public  com.nhncorp.owfs.krpc.core.KrpcResultSet<svrmap_cache_stat_t> owfs_cc_get_svrmap_cache_stat_1()
    {
        // No request payload: the shared XdrVoid.XDR_VOID instance is sent, as in mdcrpcStub.
        com.nhncorp.owfs.krpc.xdr.XdrVoid arg = com.nhncorp.owfs.krpc.xdr.XdrVoid.XDR_VOID;
        com.nhncorp.owfs.krpc.core.KrpcResultSet<svrmap_cache_stat_t> res = new com.nhncorp.owfs.krpc.core.KrpcResultSet<svrmap_cache_stat_t>();
        for (int i = 0; i < 3; i++)
            res.list[i] = new com.nhncorp.owfs.krpc.core.KrpcResultSet.Set<svrmap_cache_stat_t> (new svrmap_cache_stat_t());
        call (7, 1, arg, res);
        return res;
    }


    public  com.nhncorp.owfs.krpc.core.KrpcResultSet<svrmap_stat_t> owfs_cc_get_svrmap_stat_1(int arg0)
    {
        com.nhncorp.owfs.krpc.xdr.XdrInt arg = new com.nhncorp.owfs.krpc.xdr.XdrInt(arg0);
        com.nhncorp.owfs.krpc.core.KrpcResultSet<svrmap_stat_t> res = new com.nhncorp.owfs.krpc.core.KrpcResultSet<svrmap_stat_t>();
        for (int i = 0; i < 3; i++)
            res.list[i] = new com.nhncorp.owfs.krpc.core.KrpcResultSet.Set<svrmap_stat_t> (new svrmap_stat_t());
        // Procedure 8 follows the same int-in, struct-out pattern as procedure 4 above.
        call (8, 1, arg, res);
        return res;
    }

}
