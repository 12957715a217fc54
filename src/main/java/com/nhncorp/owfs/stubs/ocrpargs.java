/*
 * Serializes the same fields as ocrargs in the same order (owner_id, the replica list, nOpts and
 * magic_number) and then appends a service code as a byte vector of fixed length.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class ocrpargs implements XdrAble {
    public ocrpargs() {
    }

    public ocrpargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        owner_id.xdrEncode(xdr);
        {
            // No count comes before the replicas, and exactly NUM_OF_REPLICAS entries are written,
            // so replica must hold that many non-null elements.
            int $size = Constants.NUM_OF_REPLICAS;
            for (int $idx = 0; $idx < $size; ++$idx) {
                replica[$idx].xdrEncode(xdr);
            }
        }
        xdr.xdrEncodeInt(nOpts);
        xdr.xdrEncodeInt(magic_number);
        // svc_code is sent as a fixed vector of MAX_SVC_CODE_LEN bytes, and xdrDecode reads back
        // the same count, so both sides must agree on that constant.
        xdr.xdrEncodeByteFixedVector(svc_code, Constants.MAX_SVC_CODE_LEN);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        owner_id = new rpc_oid_t(xdr);
        {
            int $size = Constants.NUM_OF_REPLICAS;
            replica = new rpc_svr_id_t[$size];
            for (int $idx = 0; $idx < $size; ++$idx) {
                replica[$idx] = new rpc_svr_id_t(xdr);
            }
        }
        nOpts = xdr.xdrDecodeInt();
        magic_number = xdr.xdrDecodeInt();
        svc_code = xdr.xdrDecodeByteFixedVector(Constants.MAX_SVC_CODE_LEN);
    }

    public rpc_oid_t owner_id;
    public rpc_svr_id_t replica[ /* 3 */];
    public int nOpts;
    public int magic_number;
    public byte svc_code[ /* 64 */];
}
