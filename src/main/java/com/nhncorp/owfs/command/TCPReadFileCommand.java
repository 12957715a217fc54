/*
 * Reads a file over TCP as a loop of chunked RPCs and returns the total number of bytes read.
 * After each full chunk it advances the buffer offset, the remaining length and the file offset,
 * then sizes the next request.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.OwfsErrno;
import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.stubs.dsrpc;
import com.nhncorp.owfs.stubs.rf_vpargs_t;
import com.nhncorp.owfs.stubs.trfres_t;

public class TCPReadFileCommand extends ReadFileCommand {

	public CommandResult invoke(dsrpc rpc, int sid, Object arg) {
		int numRead = 0;
		int totalNumRead = 0;
		CommandResult cr = new CommandResult();
		rf_vpargs_t argument = (rf_vpargs_t) arg;
		
		for (;;) {
			// Stops when nothing is left to request or the buffer is already full.
			if (argument.length <= 0 || argument.offset >= argument.buf.length) {
				break;
			}
			trfres_t tcpret;
			
			try {
				tcpret = rpc.owfs_cd_rpc_tcp_read_file_var_path_1(argument);
				numRead = tcpret.value.res; 
			} catch (KrpcException e) {
				// A transport exception becomes a negative connection error, so it takes the same
				// failure path as a server error.
				numRead = - OwfsErrno.ECONN.value;
			}
			
			if (numRead < 0) {
				handleException(cr, numRead, sid);
				return cr;
			} else if (numRead == 0) {
				break;
			}
			
			totalNumRead += numRead;
			
			// a short chunk (below 1 MiB) means there is nothing more to read
			if (numRead < Constants.MAX_TCP_BUF_SIZE) {
				break;
			}
			
			argument.offset += numRead;
			argument.length -= numRead;
			argument.value.offset.value += numRead;
			// The next request asks for at most one maximum chunk, or only the remainder when that
			// is smaller.
			argument.value.size = Math.min(Constants.MAX_TCP_BUF_SIZE, argument.length);
		}
		
		cr.setSuccess(totalNumRead);
		return cr;
	}
}
