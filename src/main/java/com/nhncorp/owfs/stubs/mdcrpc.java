/*
 * Client-side contract for ten remote procedures plus close, each returning the decoded reply or
 * throwing KrpcException. mdcrpcStub implements it and mdcrpcClient.connectTo hands it out, while
 * mdcrpc_m offers the same procedures across several targets.
 */
package com.nhncorp.owfs.stubs;

public interface mdcrpc
{
    

    mdres_t owfs_cc_cache_read_owner_1(coid_t arg0)
           throws com.nhncorp.owfs.krpc.core.KrpcException;

    

    mdres_t owfs_cc_cache_read_owner_for_pool_1(coid_pool_t arg0)
           throws com.nhncorp.owfs.krpc.core.KrpcException;

    

    int owfs_cc_invalidate_by_owner_1(coid_t arg0)
           throws com.nhncorp.owfs.krpc.core.KrpcException;

    

    int owfs_cc_invalidate_by_owner_for_pool_1(coid_pool_t arg0)
           throws com.nhncorp.owfs.krpc.core.KrpcException;

    

    int owfs_cc_invalidate_by_server_1(csid_t arg0)
           throws com.nhncorp.owfs.krpc.core.KrpcException;

    

    /**
     * Procedure 4; the stub sends the int argument wrapped in an XdrInt.
     */
    cache_stat_t owfs_cc_get_cache_stat_1(int arg0)
           throws com.nhncorp.owfs.krpc.core.KrpcException;

    csvr_map_res_t owfs_cc_get_sid_ip_map_1(csvr_map_req_t arg0)
           throws com.nhncorp.owfs.krpc.core.KrpcException;

    

    int owfs_cc_invalidate_server_map_1(csvr_map_req_t arg0)
           throws com.nhncorp.owfs.krpc.core.KrpcException;

    

    /**
     * The only procedure with no argument; the stub sends XdrVoid.XDR_VOID instead.
     */
    svrmap_cache_stat_t owfs_cc_get_svrmap_cache_stat_1()
           throws com.nhncorp.owfs.krpc.core.KrpcException;

    

    svrmap_stat_t owfs_cc_get_svrmap_stat_1(int arg0)
           throws com.nhncorp.owfs.krpc.core.KrpcException;

    public void close() throws com.nhncorp.owfs.krpc.core.KrpcException;
}
