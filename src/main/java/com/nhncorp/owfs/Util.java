/*
 * Static helpers shared by the client: sid partition bits, the JVM process ID, non-negative random
 * magic numbers and IPv4 packing and validation. Also provided are 0-terminated copies into fixed
 * RPC buffers and allocation of replica-info structs. The set of local interface addresses is
 * captured once when the class loads, and isThisHostAddress checks against it. The putSvrinfoTo
 * overloads resolve RPC server records into a sid-to-address map.
 */
package com.nhncorp.owfs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.base.Utility;
import com.nhncorp.owfs.mdstypes.svr_info_t;
import com.nhncorp.owfs.stubs._rep_t;
import com.nhncorp.owfs.stubs.rpc_ip_addr_t;
import com.nhncorp.owfs.stubs.rpc_rep_state_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;
import com.nhncorp.owfs.stubs.rpc_svr_id_t;
import com.nhncorp.owfs.stubs.rpc_svr_info_t;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Random;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Util {
	static final Log LOG = LogFactory.getLog(Util.class);
	
	public static void main(String[] args) {
	}
	
	static int getPartIDFrom(int id) {
		// Same mapping as Replica's: for example, 37 → 5, and -1 stays -1.
		return (id == -1)? -1 : id & (0x1F);
	}
	
	public static int getProcessID() {
        RuntimeMXBean rb = ManagementFactory.getRuntimeMXBean();
        // Parses the leading digits of the runtime name, so "1234@host" gives 1234. It returns -1
        // if the name starts with a non-digit or consists only of digits.
        char[] vmNameArray = rb.getName().toCharArray();
        
        int i;
        
        for (i = 0; i < vmNameArray.length; ++i) {
            if (!Character.isDigit(vmNameArray[i])) {
                break;
            }
        }
        
        if (i == 0 || i == vmNameArray.length) {
            return -1;
        }
        
        return Integer.parseInt(new String(vmNameArray, 0, i));
    }
	
	static int rand() {
		// Clearing the sign bit gives a value from 0 to Integer.MAX_VALUE.
		return new Random().nextInt() & Integer.MAX_VALUE;
	}

	public static int inet_addr(byte[] address) {
		int ret = 0;
		for (int i=address.length-1; i>=0; i--) {
			// Packs with the first byte lowest: {10,0,0,1} gives 0x0100000A. The & 0xFF stops
			// bytes of 128 or more from sign-extending.
			ret = (ret << 8) + (address[i] & 0xFF);
		}
		return ret;
	}
	
	public static int inet_addr(String ip) {
		// The first octet goes lowest, as in inet_addr(byte[]).
		StringTokenizer st = new StringTokenizer(ip, ".");
		int ret = 0;
		for (int shift = 0; st.hasMoreTokens(); shift += 8) {
			int num = Integer.parseInt(st.nextToken());
			ret |= (num & 0xFF) << shift;
		}
		
		return ret;
	}

	public static boolean isValidIP(String mdsIP) {
		StringTokenizer st = new StringTokenizer(mdsIP, ".");
		
		int numOfDigit = 0;
		
		while (st.hasMoreTokens()) {
			try {
				// Each token must parse to 0..255, so "-1" or "300" fails, and exactly four tokens
				// are required overall.
				int digit = Integer.parseInt(st.nextToken());
				if (digit < 0 || digit > 255) {
					return false;
				}
			} catch (NumberFormatException e) {
				return false;
			}
			++numOfDigit;
		}
		
		if (numOfDigit != 4) {
			return false;
		}
		
		return true;
	}
	
	public static void copyTo(byte[] srcBytes, byte[] dest) {
		// dest must be at least srcBytes.length + 1 long so the terminating 0 fits, or an index
		// exception is thrown; bytes beyond the terminator are left untouched.
		System.arraycopy(srcBytes, 0, dest, 0, srcBytes.length);
		dest[srcBytes.length] = 0;
	}
	
	
	public static void buildReplicaInfo(rpc_rep_t replicaInfo) {
		// Creates NUM_OF_REPLICAS empty sid and state holders so callers can assign their value
		// fields directly.
		replicaInfo.value = new _rep_t();
		replicaInfo.value.replica = new rpc_svr_id_t[Constants.NUM_OF_REPLICAS];
		replicaInfo.value.replica_state = new rpc_rep_state_t[Constants.NUM_OF_REPLICAS];
		for(int i = 0; i < replicaInfo.value.replica.length; i++){
			replicaInfo.value.replica[i] = new rpc_svr_id_t();
			replicaInfo.value.replica_state[i] = new rpc_rep_state_t();
		}
	}
	
	static String getStackTraceMessage(Exception e) {
		StackTraceElement[] sl = e.getStackTrace();
		StringBuilder sb = new StringBuilder(); 
		for (int i=0; i<sl.length; i++) {
			sb.append(sl[i].toString());
			sb.append("\n");
		}
		return sb.toString();
	}
	
////////////////////////////////////////////////////////////////////////////////	
// 	functions for replica
////////////////////////////////////////////////////////////////////////////////
	private static ArrayList<InetAddress> localIpList = new ArrayList<InetAddress>();
	
    static {
        // If the interfaces cannot be listed, localIpList stays empty and isThisHostAddress
        // returns false for every address.
        Enumeration<NetworkInterface> ne = null;

        try {
            ne = NetworkInterface.getNetworkInterfaces();
        }   catch (SocketException e) {
            LOG.warn("Getting network interfaces info is fail");
        }

        if (ne != null) {
            while (ne.hasMoreElements()) {
                NetworkInterface in = ne.nextElement();
                Enumeration<InetAddress> iae = in.getInetAddresses();

                while (iae.hasMoreElements()) {
                    localIpList.add(iae.nextElement());
                }
            }
        }
    }
    
    public static boolean isThisHostAddress(InetAddress addr) {
        return localIpList.contains(addr);
    }
	
	public static boolean isLinuxPlatform() {
			
			// Matches only the exact name "linux", ignoring case.
			return System.getProperty("os.name").equalsIgnoreCase("linux");
	}
	
	public static void putSvrinfoTo(
			HashMap<Integer, InetAddress> map, 
			rpc_svr_info_t[] infos) {
		
		for (rpc_svr_info_t info : infos) {
			// A later record with the same sid overwrites the earlier map entry.
			putSvrinfoTo(map, info.value.sid, info.value.addr);
		}
	}
	
	public static void putSvrinfoTo(
			HashMap<Integer, InetAddress> map, 
			svr_info_t[] infos, 
			int count) {
		
		// Only the first count records are read; a count larger than the array throws.
		for (int i=0; i<count; i++) {
			putSvrinfoTo(map, infos[i].value.sid, infos[i].value.addr);
		}
	}
	
	private static void putSvrinfoTo(
			HashMap<Integer, InetAddress> map, 
			rpc_svr_id_t sid,
			rpc_ip_addr_t addr) {
		
		try {
			// The address bytes are read up to their 0 terminator. If the host cannot be resolved,
			// a warning is logged and that sid is left out of the map.
			map.put(sid.value, 
					InetAddress.getByName(
							Utility.convertFromNullTerminated(addr.value)));
		} catch (UnknownHostException e) {
			LOG.warn("Cannot read replicainfo, sid[" + sid.value + "], " +
					"addr[" + Utility.convertFromNullTerminated(addr.value) + "]", e);
		}
	}
}
