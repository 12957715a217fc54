/*
 * Shared numeric and string constants for the client: RPC ids, size limits, handle magic values,
 * retry policy, file type codes and logging limits.
 */
package com.nhncorp.owfs.base;

public abstract class Constants {

	public static final int		GCRPC_GET_DS_ID_MAP			= 1;
	public static final int		CONFIG_VERSION_ANY			= 0;

	public static final int		MAX_OID_LEN					= 256;
	public static final int		MAX_FID_LEN					= 256;
	public static final int		_OH_MAGIC					= 0xa4cd000d;		/* magic id for object handle */
	/**
	 * Replica slot count; WriteLock loops over this many call-list entries.
	 */
	public static final int		NUM_OF_REPLICAS				= 3;
	public static final int		MAX_PARTITIONS				= 0x20;
	public static final int		FOR_READ					= 0;
	public static final int		_FH_MAGIC					= 0xb4cd000d;		/* magic id for file handle */
	public static final int		MAX_TCP_BUF_SIZE			= 1 * 1024 * 1024;
	public static final int		MAX_BUF_SIZE				= 32 * 1024;
	/**
	 * Attempts made by WriteLock.acquireLock; with BUSY_SLEEP in milliseconds, a lock that keeps
	 * failing waits about 5 × 2000 ms = 10 s before giving up.
	 */
	public static final int		RETRY_COUNT					= 5;
	public static final int		MAX_SVC_CODE_LEN			= 64;
	public static final String	NO_SERVICE_CODE				= "";
	public static final long	BUSY_SLEEP					= 2000;

	public static final int		OWFS_SUCCESS				= 0;
	public static final int		OWFS_TRUE					= 1;
	public static final int		OWFS_FALSE					= 0;
	/**
	 * REG_FILE and SYM_LINK are separate bits and BOTH is their OR (1 | 2 = 3); DIRECTORY takes
	 * the next bit.
	 */
	public static final int		REG_FILE					= 1;
	public static final int		SYM_LINK					= 2;
	public static final int		BOTH						= 3;
	public static final int		DIRECTORY					= 4;

	public static final int		MAX_SYMLINK_LEN				= 251;

	public static final char	SYM_LINK_DELIMITER			= 0x1f;
	public static final String	SYM_LINK_SUFFIX				= "";

	public static final int		MDS_ADDRESS_LEN				= 64;

	public static final byte	SYM_LINK_SEPARATOR			= 0x2f;
	public static final String	SVC_CODE_FOR_ADMIN_PREFIX	= new String(
																	new char[] {});                                // 관리 명령 수행 시서비스 코드 prefix
	public static final String	SVC_CODE_FOR_ADMIN			= SVC_CODE_FOR_ADMIN_PREFIX + NO_SERVICE_CODE;

	/**
	 * Size of the shared zero buffer in ByteArrayList; each null entry there writes this many zero
	 * bytes.
	 */
	public static final int		zeroByteLength				= 8192;
	public static final int		threadPoolSize				= 10;

	public static final int		MAX_LOG_SIZE				= 5242880;					//  5MB
	public static final int		MAX_LOG_FILES				= 5;

	public static final int		SVR_NONE					= -1;

	public static final int		FLAG_NONE					= 0;

	// thread sleep time
	public static final long	SLEEPTIME					= 4;

	public static final String	MLOG_COLLECTOR_HEADER		= "";

	public static final int		NONE						= -1;

	public static final int		MAX_PATHNAME_LEN			= 4000;

	public static final int		MAX_FAIL_NOTIFY_COUNT		= 5;

	public static final int		READ_SVRMAP_FAIL			= -2;

	/**
	 * Not final, unlike the other constants, so it can be reassigned at run time.
	 */
	public static int			NO_HOLE_FILE_RECOVERY_FLAG	= Integer.MIN_VALUE;

}
