/*
 * Serializes an XDR request made of an owner rpc_oid_t, a fixed-count list of replica server
 * identifiers, and two ints, nOpts and magic_number. The replica count is never sent, because both
 * sides use Constants.NUM_OF_REPLICAS.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class ocrargs implements XdrAble {
    public ocrargs() {
    }

    public ocrargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        owner_id.xdrEncode(xdr);
        {
            // Encoding walks exactly NUM_OF_REPLICAS slots, so replica needs at least that many
            // non-null entries, and any extra entries are not written.
            int $size = Constants.NUM_OF_REPLICAS;
            for (int $idx = 0; $idx < $size; ++$idx) {
                replica[$idx].xdrEncode(xdr);
            }
        }
        xdr.xdrEncodeInt(nOpts);
        xdr.xdrEncodeInt(magic_number);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        owner_id = new rpc_oid_t(xdr);
        {
            int $size = Constants.NUM_OF_REPLICAS;
            // A new array of exactly that length is allocated on each decode.
            replica = new rpc_svr_id_t[$size];
            for (int $idx = 0; $idx < $size; ++$idx) {
                replica[$idx] = new rpc_svr_id_t(xdr);
            }
        }
        nOpts = xdr.xdrDecodeInt();
        magic_number = xdr.xdrDecodeInt();
    }

    public rpc_oid_t owner_id;
    public rpc_svr_id_t replica[ /* 3 */];
    public int nOpts;
    public int magic_number;
}
