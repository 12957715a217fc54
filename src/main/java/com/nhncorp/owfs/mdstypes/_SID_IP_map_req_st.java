/*
 * Request holding a config version and a start index, encoded as two ints: the version's value
 * first, then start_idx.
 */
package com.nhncorp.owfs.mdstypes;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class _SID_IP_map_req_st implements XdrAble {
    public config_version_t version;
    public int               start_idx;

    public _SID_IP_map_req_st() {
    }

    public _SID_IP_map_req_st(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Fills the fields straight from the stream, in the same order xdrEncode writes them.
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        version.xdrEncode(xdr);
        xdr.xdrEncodeInt(start_idx);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        version = new config_version_t(xdr);
        start_idx = xdr.xdrDecodeInt();
    }
}
