/*
 * A response holding a result code, a mversion and a counted list of rpc_svr_info_t entries; on
 * the wire the three ints come first, then count entries back to back with no separate array
 * length.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class csvr_map_res implements XdrAble {
    public int res;
    public int mversion;
    /**
     * Sets both how many entries are written and how many are read; the length of map itself is
     * never sent.
     */
    public int count;
    public rpc_svr_info_t[] map;

    public csvr_map_res() {
    }

    public csvr_map_res(XdrDecodingStream xdrDecodingStream) throws KrpcException,
            IOException {
        xdrDecode(xdrDecodingStream);
    }

    public void xdrEncode(XdrEncodingStream xdrEncodingStream)
            throws KrpcException, IOException {
        xdrEncodingStream.xdrEncodeInt(res);
        xdrEncodingStream.xdrEncodeInt(mversion);
        xdrEncodingStream.xdrEncodeInt(count);
        // Only the first count elements of map are sent, so map needs at least count entries: with
        // count 3 and a two-element map the loop throws at index 2, and elements past count are
        // dropped.
        int map_size = count;
        for (int i = 0; i < map_size; i++) {
            map[i].xdrEncode(xdrEncodingStream);
        }
    }

    public void xdrDecode(XdrDecodingStream xdrDecodingStream)
            throws KrpcException, IOException {
        res = xdrDecodingStream.xdrDecodeInt();
        mversion = xdrDecodingStream.xdrDecodeInt();
        count = xdrDecodingStream.xdrDecodeInt();

        int map_size = count;
        // A negative count from the wire is rejected before any entry is read, while zero yields
        // an empty array.
        if (map_size < 0) {
            throw new IOException("invalid map count: " + map_size);
        }
        List<rpc_svr_info_t> entries = new ArrayList<rpc_svr_info_t>();
        for (int i = 0; i < map_size; i++) {
            entries.add(new rpc_svr_info_t(xdrDecodingStream));
        }
        // The array is sized from the list, so it holds exactly count entries, e.g. count 2 gives
        // a two-element map.
        map = entries.toArray(new rpc_svr_info_t[entries.size()]);
    }
}
