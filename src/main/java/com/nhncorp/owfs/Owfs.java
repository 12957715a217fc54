package com.nhncorp.owfs;

import com.nhncorp.owfs.base.Configuration;
import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.base.ThreadPool;
import com.nhncorp.owfs.krpc.core.Krpc;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Main class of OwFS API, it is used to obtain {@link OwfsOwner} , operate limitation of Owfs and get
 * locations of data servers, and so on.
 * 
 */
public class Owfs {
    /** Log */
    private static final Log LOG = LogFactory.getLog(Owfs.class);

    /** The MDS which the user wants to access */
    private final MetaDataServer mds;

    /** The service name of the service code which the user used */
    private final String serviceName;

    private final Configuration conf;

    /** The maximum number of active operation, default is the most big integer */
    int maxNumberOfActiveOperations = Integer.MAX_VALUE;

    /** The map which contains all owners associated with this object. */
    private ConcurrentHashMap<String, OwfsOwner> ownerMap = new ConcurrentHashMap<String, OwfsOwner>();

    /** It is only updated within close method */
    private AtomicBoolean closed = new AtomicBoolean(false);

    /**
     * Currently number of active operations including obtaining {@link OwfsOwner} , creating or removing a
     * {@link OwfsFile} instances, Creating or removing a {@link OwfsDirectory} instances, deleting all files
     * located in a directory at once.
     */
    AtomicInteger currentNumberOfActiveOperations = new AtomicInteger(0);

    /**
     * Constructor
     * 
     * @param conf Configuration parameter
     * @param mds Instance of MetaDataServer
     * @param serviceName Service name of the service code
     */
    private Owfs(Configuration conf, MetaDataServer mds, String serviceName) {
        // The MDS instance may be shared with other Owfs objects created for the same address and
        // service code; its reference count was already raised by init.
        this.mds = mds;
        this.serviceName = serviceName;
        this.conf = conf;
    }

    /**
     * Set the maximum number of active operations
     * 
     * @param num
     *            The maximum number of active operations
     * @throws OwfsException
     */
    public void setNumberOfActiveOperations(int num) throws OwfsException {
        // Negative values are rejected; zero is accepted and means no limit.
        if (num < 0) {
            throw new OwfsInvalidArgument("Number of active operations should be greater than zero");
        }

        // Zero is mapped to Integer.MAX_VALUE, so a limit of zero never blocks every operation.
        if (num == 0) {
            maxNumberOfActiveOperations = Integer.MAX_VALUE;
        } else {
            maxNumberOfActiveOperations = num;
        }
    }

    /**
     * Get service name represented by service code
     * 
     * @return Service name
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Get an option value by specific key. Return the default value if the key is not existed
     * 
     * @param name
     *            Option key.
     * @param defaultValue
     *            Default value if the option is not existed yet
     * @return The exact value of specific option key
     */
    public String getOption(String name, String defaultValue) {
        return conf.get(name, defaultValue);
    }

    /**
     * Set an option value by specific key. Return the old value before calling this method if the key was already
     * existed.
     * 
     * @param name
     *            Option name.
     * @param value
     *            New value of specific option
     * @return Old value of specific option. Return null if the option is not existed before calling this method
     */
    public String setOption(String name, String value) {
        // The old value is read before the set so the previous value can be returned, or null when
        // the key was absent.
        String old = conf.get(name);
        conf.set(name, value);
        return old;
    }

    /**
     * Close the MDS instance, DS instance and remove all cached data. It means that if this object is referenced
     * by other threads, the close operation can gives negative effect for those objects. Therefore, performing a
     * close operation must be causious.
     */
    public void close() {

        // getAndSet makes close idempotent: only the first caller gets past this check, even when
        // several threads close at once.
        if (closed.getAndSet(true)) {
            return;
        }

        // The count is lowered under the same lock as init raises it, so a concurrent init
        // cannot take an MDS that is being released.
        synchronized (mdsMap) {
            release(mds);
        }

        // The owners of this instance are closed whether or not the MDS itself is released.
        for (Map.Entry<String, OwfsOwner> e : ownerMap.entrySet()) {
            e.getValue().close();
        }
        ownerMap.clear();
    }

    /**
     * Gives back one reference to mds; called under the mdsMap lock. Shared resources are
     * released only when the last Owfs using this MDS gives it back.
     */
    private static void release(MetaDataServer mds) {
        if (mds.decreaseRefCount() == 0) {
            mds.close();

            // The key is rebuilt from the MDS itself so it equals the key stored by init and
            // removes the right map entry.
            MDSKey mdsKey = new MDSKey();
            mdsKey.mdsAddress = mds.getInetAddress();
            mdsKey.serviceCode = mds.getServiceCode();

            // Shutdown of global services runs under the same lock as init, so a concurrent init
            // cannot see an empty map while Krpc and the thread pool are being torn down.
            mdsMap.remove(mdsKey);
            // When the map becomes empty, no MDS is left in use, so the cache monitor, RPC
            // layer and thread pool are stopped process-wide.
            if (mdsMap.size() == 0) {
                MDCache.stopMonitor();
                Krpc.destroy();
                ThreadPool.close();
            }
        }
    }

    /**
     * Register one owner to owner list. The list is used to deallocate owner resources when Owfs.close() is
     * called.
     * 
     * @param owner
     *            target owner
     */
    void registerOwner(OwfsOwner owner) {
        // Owners are keyed by ID, so registering a second owner with the same ID replaces the
        // first in the close list.
        ownerMap.put(owner.getOwnerID(), owner);
    }

    /**
     * Unregister an owner from the owner list.
     * 
     * @param owner
     *            target owner
     */
    void unregister(OwfsOwner owner) {
        ownerMap.remove(owner.getOwnerID());
    }

    /**
     * Get the configuration instance
     * 
     * @return Configuration object
     */
    Configuration getConf() {
        return conf;
    }

    /**
     * Get the Metadata server
     * 
     * @return Metadata server instance of this instance
     * @throws OwfsException
     *             If the Owfs is closed,ENOTINIT exception is thrown
     */
    MetaDataServer getMDS() throws OwfsException {
        // Internal callers get ENOTINIT after close rather than an MDS that may already be shut
        // down.
        if (closed.get()) {
            throw new OwfsException(OwfsErrno.ENOTINIT, "Owfs instance has been already closed");
        }
        return mds;
    }

    /**
     * Check to see if it is running in pool mode.
     * @return true if current instance is running in pool mode. otherwise return false. 
     */
    public boolean isPoolMode() {
    	// An empty service code, which init stores for a null one, yields non-pool mode.
    	if(!mds.getServiceCode().isEmpty()){
    		return true;
    	}
    	return false;
    }
    
    /**
     * Obtain the {@link OwfsOwner} list which belong to this instance.
     * 
     * @return an iterator of {@link OwfsOwnerList} of the {@link Owfs} object.
     * @exception OwfsException
     *                if the Owfs is closed
     * @see OwfsOwnerList
     */
    public OwfsOwnerList getOwnerList() throws OwfsException {
        return getOwnerList(null);
    }

    /**
     * Obtain the {@link OwfsOwner} list which belong to this instance and match regular expression
     * 
     * @return an iterator of {@link OwfsOwnerList} which belong to this instance and match regular expression
     * @exception OwfsException
     *                if the Owfs is closed
     * @see OwfsOwnerList
     */
    public OwfsOwnerList getOwnerList(String regex) throws OwfsException {
        if (closed.get()) {
            throw new OwfsException(OwfsErrno.ENOTINIT, "Owfs instance has been already closed");
        }
        // A null regex lists every owner; otherwise only owners matching the regex.
        return (regex != null) ? new OwfsOwnerList(this, mds, regex) : new OwfsOwnerList(this, mds);
    }

    // Owfs structure관리할 map/debug
    static HashMap<MDSKey, MetaDataServer> mdsMap = new HashMap<MDSKey, MetaDataServer>();

    /**
     * Initialize {@link Owfs} object with the IP address of MDS and service code.
     * 
     * @param mdsAddress
     *            {@link InetAddress} IP address of MDS
     * @param serviceCode
     *            String Service code
     * @return Owfs object
     * @throws OwfsException
     */
    public static Owfs init(InetAddress mdsAddress, String serviceCode) throws OwfsException {

        // A null service code becomes "" so MDSKey hashing and equals never see null.
        if (serviceCode == null) {
            serviceCode = "";
        }

        if (mdsAddress == null)
            throw new OwfsInvalidArgument("MDS address " + mdsAddress + " is null.");

        Configuration conf = new Configuration();
        MetaDataServer mds = null;
        MDSKey mdsKey = new MDSKey();
        mdsKey.mdsAddress = mdsAddress;
        mdsKey.serviceCode = serviceCode;
        String serviceName = null;

        synchronized (mdsMap) {
            // Krpc.init runs under the map lock on every call, paired with Krpc.destroy in close
            // under the same lock.
            Krpc.init();

            // One MetaDataServer is kept per (address, service code) pair and shared by every Owfs
            // created for that pair.
            mds = mdsMap.get(mdsKey);
            if (mds == null) {
                LOG.debug("Create MetaDataServer instance with IP : " + mdsKey.mdsAddress);

                mds = MetaDataServer.create(conf, mdsKey.mdsAddress, mdsKey.serviceCode,
                        Util.inet_addr(mdsKey.mdsAddress.getAddress()));
                mdsMap.put(mdsKey, mds);
            } else if (mds.isClosed()) {
                LOG.debug("MetaDataServer at " + mdsKey.mdsAddress + "reload");
                mds.loadServerMap();
            }

            ThreadPool.create();
            // Each successful init raises the count once, under the lock; each first close of an
            // Owfs lowers it once.
            mds.increaseRefCount();

            // Only a caller-supplied non-empty code is validated against the MDS, which yields
            // the service name. A refused code gives the reference back.
            if (!serviceCode.isEmpty()) {
                try {
                    serviceName = mds.validateServiceCode(serviceCode);
                } catch (OwfsException e) {
                    release(mds);
                    throw e;
                }
            }
        }

        return new Owfs(conf, mds, serviceName);
    }

    /**
     * Initialize {@link Owfs} object with the IP address of MDS and service code.
     * 
     * @param mdsAddress
     *            String IP address of MDS
     * @param serviceCode
     *            The service code string defined by OwFS in management page. In non-pool mode, the parameter is set
     *            null.
     * @return Owfs object
     * @throws OwfsException
     */
    public static Owfs init(String mdsAddress, String serviceCode) throws OwfsException {

        if (serviceCode == null) {
            serviceCode = "";
        }

        // Checked before name lookup, so a service code longer than 64 characters fails without
        // touching the network.
        checkParameters(mdsAddress, serviceCode);

        InetAddress addr;
        try {
            // Accepts a host name or a literal IP; name resolution may block.
            addr = InetAddress.getByName(mdsAddress);
        } catch (UnknownHostException e) {
            throw new OwfsInvalidArgument("MDS Address " + mdsAddress + " is unknown.");
        }

        return init(addr, serviceCode);
    }

    /**
     * Initialize {@link Owfs} object with the IP address of MDS. In this case, the service code is assumed to null,
     * which is used in non-pool mode.
     * 
     * @param mdsIP
     *            IP address of MDS
     * @return {@link Owfs} object.
     * @throws OwfsException
     */
    public static Owfs init(String mdsIP) throws OwfsException {
        return init(mdsIP, null);
    }

    /**
     * Initialize {@link Owfs} object with the IP address of MDS. In this case, the service code is assumed to null,
     * which is used in non-pool mode.
     * 
     * @param mdsAddress
     *            InetAddress IP address of MDS
     * @return {@link Owfs} object.
     * @throws OwfsException
     */
    public static Owfs init(InetAddress mdsAddress) throws OwfsException {
        return init(mdsAddress, null);
    }

    /**
     * serviceCode must not be null here; both public callers replace null with "" first.
     */
    private static void checkParameters(String mdsIP, String serviceCode) throws OwfsInvalidArgument {
        if (mdsIP == null)
            throw new OwfsInvalidArgument("MDS IP " + mdsIP + " is null.");

        if (serviceCode.length() > Constants.MAX_SVC_CODE_LEN) {
            throw new OwfsInvalidArgument("The length of service code exceeds its limitation : 64");
        }
    }

    /**
     * key for mdsMap, if this instance has same MDS address and same Service Code, instance is same.
     */
    static class MDSKey {
        /**
         * Both fields must be set before the key is used in mdsMap; equals and hashCode
         * dereference them without null checks.
         */
        InetAddress mdsAddress;
        String serviceCode;

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof MDSKey)) {
                return false;
            }

            // Keys match only when both address and service code are equal, so one MDS address
            // with two codes gets two MetaDataServer instances.
            if (((MDSKey) obj).mdsAddress.equals(mdsAddress) && ((MDSKey) obj).serviceCode.equals(serviceCode)) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return mdsAddress.hashCode() ^ serviceCode.hashCode();
        }
    }

    /**
     * Get the address of MDS which used to initialize current Owfs instance. It is also possible to obtain the
     * address of MDS from MDS object itself.
     * 
     * @return the address of MDS for the current Owfs instance.
     */
    public InetAddress getAddress() {
        return mds.getAddress();
    }

    /**
     * Get the service code of current Owfs instance.
     * 
     * @return the service code of current Owfs instance.
     */
    public String getServiceCode() {
        return mds.getServiceCode();
    }

    /**
     * Get the hostnames of current data server locations array
     * 
     * @return the hostnames of current data server locations array
     */
    public String[] getDataServerLocations() {
        // Failures are logged and turned into an empty array, so callers cannot tell an error from
        // no data servers.
        try {
            return mds.getDataServerLocations();
        } catch (OwfsException e) {
            LOG.error("Fail to get locations of data servers");
            return new String[0];
        }
    }
}
