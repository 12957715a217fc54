/*
 * Serializes an id, a path name, a size and an int priority to and from XDR streams in one fixed
 * order. The stream constructor decodes directly into the public fields.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class verifypargs implements XdrAble {

    public verifypargs() {
    }

    public verifypargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException,
            IOException {
        // Every nested field must be set before encoding. The order must mirror xdrDecode because
        // the stream holds no field names.
        int_id.xdrEncode(xdr);
        file_pathname.xdrEncode(xdr);
        size.xdrEncode(xdr);
        xdr.xdrEncodeInt(priority);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException,
            IOException {
        // Each nested constructor consumes its own bytes, so priority is read only after all three
        // have finished.
        int_id = new rpc_oid2_t(xdr);
        file_pathname = new rpc_pathname_t(xdr);
        size = new rpc_off_t(xdr);
        priority = xdr.xdrDecodeInt();
    }

    public rpc_oid2_t int_id;
    public rpc_pathname_t file_pathname;
    public rpc_off_t size;
    public int priority;
}
