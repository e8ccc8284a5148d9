/*
 * Builds the Hazelcast member that HazelcastCacheFactory uses. getConfig assembles group
 * credentials, networking and per-map settings from the property values injected into the fields,
 * and the bean method starts a new member from that config. Multicast discovery is switched off,
 * so members find each other only through the four service addresses listed for TCP/IP.
 */
package com.dortavik.zoomsaas.common.config;

import com.hazelcast.config.Config;
import com.hazelcast.config.EvictionPolicy;
import com.hazelcast.config.GroupConfig;
import com.hazelcast.config.JoinConfig;
import com.hazelcast.config.ListConfig;
import com.hazelcast.config.MapConfig;
import com.hazelcast.config.MaxSizeConfig;
import com.hazelcast.config.MulticastConfig;
import com.hazelcast.config.NetworkConfig;
import com.hazelcast.config.TcpIpConfig;
import com.hazelcast.core.Hazelcast;
import com.hazelcast.core.HazelcastInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class HazelcastConfiguration {

    /**
     * No backup copies are kept, so each partition's entries live only on the member that owns
     * them.
     */
    private static final int BACKUP_COUNT = 0;
    /**
     * With the PER_NODE policy below, each member holds at most this many map entries before
     * eviction starts.
     */
    private static final int MAXIMUM_SIZE = 1000; // per node
    /**
     * Must equal the map name HazelcastCacheFactory asks for, or the settings from getMapConfig
     * will not apply to that map.
     */
    public static final String ID_TO_LOCATION_MAP = "idToLocationMap";
    public static final String LOCATION_LIST = "locationList";

    @Value("${hazelcast.group.name}")
    private String groupName;
    @Value("${hazelcast.group.password}")
    private String groupPassword;
    @Value("${hazelcast.network.port}")
    private Integer networkPort;
    @Value("${hazelcast.network.port.autoincrement}")
    private boolean networkPortAutoIncrement;
    @Value("${hazelcast.member.connection.timeout}")
    private Integer connectionTimeout;
    /**
     * Seconds an entry stays in idToLocationMap after it is written; Hazelcast treats 0 as no
     * expiry.
     */
    @Value("${hazelcast.ttl}")
    private Integer timeToLive;

    @Value("${hazelcast.ops.url}")
    private String opsService;
    @Value("${hazelcast.master.url}")
    private String masterService;
    @Value("${hazelcast.sch.url}")
    private String schedulerService;
    @Value("${hazelcast.info.url}")
    private String infoService;

    @Bean(name = "hazelcastInstance")
    public HazelcastInstance getHazelcastInstance() {
        // Each call starts a new member that joins the cluster; Spring calls it once, for the
        // singleton bean.
        return Hazelcast.newHazelcastInstance(getConfig());
    }

    public Config getConfig() {
        final Config config = new Config();
        config.setGroupConfig(getGroupConfig());
        config.setNetworkConfig(getNetworkConfig());
        config.setMapConfigs(getMapConfig());
        // Turns off Hazelcast's own logging.
        config.setProperty("hazelcast.logging.type", "none");
        return config;
    }

    public GroupConfig getGroupConfig() {
        final GroupConfig groupConfig = new GroupConfig(groupName, groupPassword);
        return groupConfig;
    }

    public NetworkConfig getNetworkConfig() {

        final NetworkConfig networkConfig = new NetworkConfig();
        // With auto-increment on, a member whose port is taken tries the ports after it.
        networkConfig.setPort(networkPort);
        networkConfig.setPortAutoIncrement(networkPortAutoIncrement);
        networkConfig.setJoin(getJoinConfig());
        return networkConfig;
    }

    private JoinConfig getJoinConfig() {
        final MulticastConfig multicastConfig = new MulticastConfig();
        multicastConfig.setEnabled(false);
        final List<String> members = new ArrayList<String>();
        members.add(opsService);
        members.add(infoService);
        members.add(masterService);
        members.add(schedulerService);
        final TcpIpConfig tcpIpConfig = new TcpIpConfig();
        tcpIpConfig.setEnabled(true);
        tcpIpConfig.setMembers(members);
        // Seconds to wait when connecting to a listed member.
        tcpIpConfig.setConnectionTimeoutSeconds(connectionTimeout);

        final JoinConfig joinConfig = new JoinConfig();
        joinConfig.setMulticastConfig(multicastConfig);
        joinConfig.setTcpIpConfig(tcpIpConfig);
        return joinConfig;
    }

    /**
     * Only idToLocationMap gets custom settings, and other maps keep Hazelcast defaults. Once a
     * member holds 1000 entries, the least recently used ones are evicted.
     */
    public synchronized Map<String, MapConfig> getMapConfig() {

        MaxSizeConfig maxSizeConfig = new MaxSizeConfig();
        maxSizeConfig.setSize(MAXIMUM_SIZE);
        maxSizeConfig.setMaxSizePolicy(MaxSizeConfig.MaxSizePolicy.PER_NODE);

        final Map<String, MapConfig> mapConfigMap = new HashMap<String, MapConfig>();
        final MapConfig mapConfig2 = new MapConfig();
        mapConfig2.setBackupCount(BACKUP_COUNT);
        mapConfig2.setName(ID_TO_LOCATION_MAP);
        mapConfig2.setMaxSizeConfig(maxSizeConfig);
        mapConfig2.setReadBackupData(true);
        mapConfig2.setTimeToLiveSeconds(timeToLive);
        mapConfig2.setEvictionPolicy(EvictionPolicy.LRU);
        mapConfigMap.put(ID_TO_LOCATION_MAP, mapConfig2);
        return mapConfigMap;
    }

    /**
     * Settings for the locationList structure, with no backups and at most 1000 elements.
     */
    public ListConfig getListConfig() {
        final ListConfig listConfig = new ListConfig();
        listConfig.setBackupCount(BACKUP_COUNT);
        listConfig.setName(LOCATION_LIST);
        listConfig.setMaxSize(MAXIMUM_SIZE);
        return listConfig;
    }
}
