package com.avast.analytics.deviceid

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

// The nested Service message, with its ServiceType and State enums.
class Device(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Device, Device.Builder>(ADAPTER, unknownFields)
{
  class Service(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Service, Service.Builder>(ADAPTER, unknownFields)
  {
    /**
     * Each constant's number is what travels on the wire, so existing numbers must never be
     * changed or reused. Only new numbers may be added.
     */
    enum class ServiceType(
      override val value: Int
    ) : WireEnum {
      UNKNOWN(0),

      HTTP(1),

      HTTPS(2),

      RSYNC(3),

      FTP(4),

      PRINTING_LPR(5),

      PRINTING_RAW(6),

      FTP_DATA(7),

      SSH(8),

      TELNET(9),

      SMTP(10),

      DNS(11),

      KERBEROS(12),

      POP3(13),

      SUN_RPC(14),

      RPC(15),

      NETBIOS(16),

      SNMP(17),

      LDAP(18),

      SMB(19),

      IMAP(20),

      NETUSB(21),

      XBOX_LIVE(22),

      PS_REMOTE_PLAY(23),

      PPTP(24),

      SIP(25),

      WSDAPI(26),

      DHCP(27),

      NTP(28),

      TFTP(29),

      ISAKMP(30),

      MSSQL(31),

      UPNP(32),

      MDNS(33),

      NAT_PMP(34),

      WAKE_ON_LAN(35),

      RDP(36),

      RTSP(37),

      CWMP(38),

      TDDP(39),

      SSDP(40),

      MQTT(41),

      MQTT_SSL(42),

      SMI(43),

      SPOTIFY_CONNECT(44),

      HNAP(45),

      GOOGLE_CAST(46),

      WINBOX(47),

      OPENVPN(48),

      GRPC(49),

      IPP(50),

      STUN(51),

      EAP(52),

      COAP(53),

      COAPS(54),

      ALLJOYN(55),

      ALLJOYN_MCM(56),

      ALLJOYN_STM(57),

      AFP(58),

      SLP(59),

      TP_SMART_HOME(60),

      UBNT_DISCOVERY(61),

      WSD_UNKNOWN(62),

      ONVIF_GENERIC(63),

      ONVIF_TRANSMITTER(64),

      SERVICE_NFS(65),

      SERVICE_MYSQL(66),

      TUYA(67),

      RFB(68),

      RTSPS(69),

      HAP(70),

      LDAPS(71),

      RTMP(72),

      LLMNR(73),

      ILNKP2P_DISCOVERY(74),

      ECP(75),

      SOCKS(76),

      AIRPLAY(77),

      RAOP(78),

      DAAP(79),

      MEDIA_REMOTE(80),

      COMPANION_LINK(81),

      MESHCOP(82),

      WEBSOCKET(83),

      DDNS(84),

      CAPTIVE_API(85),

      GOOGLE_CROSS_DEVICE(86),

      APPLE_SLEEP_PROXY(87),

      APPLE_REMOTE_MANAGEMENT(88),

      H323(89),

      JTAG(90),

      KERBEROS_ADMIN(91),

      POSTGRESQL(92),

      XMPP(93),

      SFTP(94),

      SOAP(95),

      SVN(96),

      WEBDAV(97),

      WEBDAVS(98),

      MCTP(99),

      /**
       * A new constant after this one also needs its own arm in fromValue, or it will encode but
       * never decode.
       */
      NCC2(100);

      companion object {
        /**
         * This exposes the adapter to Java as a static field, not through a getter.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ServiceType> = object : EnumAdapter<ServiceType>(
          ServiceType::class, Syntax.PROTO_2, UNKNOWN) {
          // This delegates to the companion lookup so the adapter and Java callers share one
          // mapping.
          override fun fromValue(`value`: Int): ServiceType? = ServiceType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): ServiceType? = when (value) {
          0 -> UNKNOWN
          1 -> HTTP
          2 -> HTTPS
          3 -> RSYNC
          4 -> FTP
          5 -> PRINTING_LPR
          6 -> PRINTING_RAW
          7 -> FTP_DATA
          8 -> SSH
          9 -> TELNET
          10 -> SMTP
          11 -> DNS
          12 -> KERBEROS
          13 -> POP3
          14 -> SUN_RPC
          15 -> RPC
          16 -> NETBIOS
          17 -> SNMP
          18 -> LDAP
          19 -> SMB
          20 -> IMAP
          21 -> NETUSB
          22 -> XBOX_LIVE
          23 -> PS_REMOTE_PLAY
          24 -> PPTP
          25 -> SIP
          26 -> WSDAPI
          27 -> DHCP
          28 -> NTP
          29 -> TFTP
          30 -> ISAKMP
          31 -> MSSQL
          32 -> UPNP
          33 -> MDNS
          34 -> NAT_PMP
          35 -> WAKE_ON_LAN
          36 -> RDP
          37 -> RTSP
          38 -> CWMP
          39 -> TDDP
          40 -> SSDP
          41 -> MQTT
          42 -> MQTT_SSL
          43 -> SMI
          44 -> SPOTIFY_CONNECT
          45 -> HNAP
          46 -> GOOGLE_CAST
          47 -> WINBOX
          48 -> OPENVPN
          49 -> GRPC
          50 -> IPP
          51 -> STUN
          52 -> EAP
          53 -> COAP
          54 -> COAPS
          55 -> ALLJOYN
          56 -> ALLJOYN_MCM
          57 -> ALLJOYN_STM
          58 -> AFP
          59 -> SLP
          60 -> TP_SMART_HOME
          61 -> UBNT_DISCOVERY
          62 -> WSD_UNKNOWN
          63 -> ONVIF_GENERIC
          64 -> ONVIF_TRANSMITTER
          65 -> SERVICE_NFS
          66 -> SERVICE_MYSQL
          67 -> TUYA
          68 -> RFB
          69 -> RTSPS
          70 -> HAP
          71 -> LDAPS
          72 -> RTMP
          73 -> LLMNR
          74 -> ILNKP2P_DISCOVERY
          75 -> ECP
          76 -> SOCKS
          77 -> AIRPLAY
          78 -> RAOP
          79 -> DAAP
          80 -> MEDIA_REMOTE
          81 -> COMPANION_LINK
          82 -> MESHCOP
          83 -> WEBSOCKET
          84 -> DDNS
          85 -> CAPTIVE_API
          86 -> GOOGLE_CROSS_DEVICE
          87 -> APPLE_SLEEP_PROXY
          88 -> APPLE_REMOTE_MANAGEMENT
          89 -> H323
          90 -> JTAG
          91 -> KERBEROS_ADMIN
          92 -> POSTGRESQL
          93 -> XMPP
          94 -> SFTP
          95 -> SOAP
          96 -> SVN
          97 -> WEBDAV
          98 -> WEBDAVS
          99 -> MCTP
          100 -> NCC2
          else -> null
        }
      }
    }

    /**
     * State follows the same wire rules as ServiceType. ALIVE (0) is the identity value.
     */
    enum class State(
      override val value: Int
    ) : WireEnum {
      ALIVE(0),

      DUBIOUS(1);

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<State> = object : EnumAdapter<State>(
          State::class, Syntax.PROTO_2, ALIVE) {
          override fun fromValue(`value`: Int): State? = State.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): State? = when (value) {
          0 -> ALIVE
          1 -> DUBIOUS
          else -> null
        }
      }
    }
  }
}
