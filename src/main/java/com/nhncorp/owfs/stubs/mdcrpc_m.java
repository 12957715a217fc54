package com.nhncorp.owfs.stubs;

/**
 * Multi-target counterpart of mdcrpc; none of its calls declare KrpcException, since per-target
 * outcomes come back in the result set.
 */
public interface mdcrpc_m
{
    

    /**
     * The set holds one mdres_t slot per target, at most three.
     */
    public  com.nhncorp.owfs.krpc.core.KrpcResultSet<mdres_t> owfs_cc_cache_read_owner_1(coid_t arg0);

    

    public  com.nhncorp.owfs.krpc.core.KrpcResultSet<mdres_t> owfs_cc_cache_read_owner_for_pool_1(coid_pool_t arg0);

    

    public  com.nhncorp.owfs.krpc.core.KrpcResultSet<com.nhncorp.owfs.krpc.xdr.XdrInt> owfs_cc_invalidate_by_owner_1(coid_t arg0);

    

    public  com.nhncorp.owfs.krpc.core.KrpcResultSet<com.nhncorp.owfs.krpc.xdr.XdrInt> owfs_cc_invalidate_by_owner_for_pool_1(coid_pool_t arg0);

    
    /*
        Invalidate cache by server
    */
    public  com.nhncorp.owfs.krpc.core.KrpcResultSet<com.nhncorp.owfs.krpc.xdr.XdrInt> owfs_cc_invalidate_by_server_1(csid_t arg0);

    
    /*
        get cache statistics
    */
    public  com.nhncorp.owfs.krpc.core.KrpcResultSet<cache_stat_t> owfs_cc_get_cache_stat_1(int arg0);

    
    /*
        Get ip address list (csvr_map) for the sid list (sid_list) of requested servers.
    */
    public com.nhncorp.owfs.krpc.core.KrpcResultSet<csvr_map_res_t> owfs_cc_get_sid_ip_map_1(csvr_map_req_t arg0);

    
    /*
        Invalidate client server map for specified hosts.
    */
    public  com.nhncorp.owfs.krpc.core.KrpcResultSet<com.nhncorp.owfs.krpc.xdr.XdrInt> owfs_cc_invalidate_server_map_1(csvr_map_req_t arg0);

    
    /*
        get svrmap_cache_stat
    */
    public  com.nhncorp.owfs.krpc.core.KrpcResultSet<svrmap_cache_stat_t> owfs_cc_get_svrmap_cache_stat_1();

    
    /*
        get statistics of cids
    */
    public  com.nhncorp.owfs.krpc.core.KrpcResultSet<svrmap_stat_t> owfs_cc_get_svrmap_stat_1(int arg0);

    public void close() throws com.nhncorp.owfs.krpc.core.KrpcException;
}
