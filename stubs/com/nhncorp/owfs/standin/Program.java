package com.nhncorp.owfs.standin;

import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

/**
 * Stand-in for the servers: one krpc program (MDS, a data server or mdcache) as the stand-in
 * serves it.
 */
public interface Program {
    /**
     * Answers one call: decodes the arguments from args and encodes the whole result into
     * result, even when the answer is an error.
     */
    void call(int procedure, XdrDecodingStream args, XdrEncodingStream result) throws Exception;
}
