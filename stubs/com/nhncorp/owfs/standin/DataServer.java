package com.nhncorp.owfs.standin;

import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

/** Stand-in for a data server: accepts connections; it answers no procedure yet. */
public class DataServer implements Program {
    public DataServer(Settings settings, int sid) {
    }

    public void call(int procedure, XdrDecodingStream args, XdrEncodingStream result) throws Exception {
	throw new UnsupportedOperationException("procedure " + procedure);
    }
}
