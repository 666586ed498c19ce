/*
 * Wraps the platform's default TLS socket factory so that each SSL socket it hands out has TLS
 * v1.2 as its only enabled protocol. The delegate comes from an SSLContext built with default
 * settings. Every createSocket overload forwards its arguments to the delegate and passes the
 * result through enableTls. Cipher suite queries are forwarded unchanged.
 */
package com.lanretro.internal.volley;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory that turns TLS v1.2 on for every socket it makes (old platforms leave it off).
 */
class TLSSocketFactory extends SSLSocketFactory {

    /**
     * This list replaces whatever the delegate enabled, so older versions such as TLSv1 are
     * switched off as well, and a peer that lacks 1.2 cannot complete the handshake.
     */
    private static final String[] TLS_PROTOCOLS = {"TLSv1.2"};

    private final SSLSocketFactory delegate;

    TLSSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers, trust managers and random source make the context use the platform
        // defaults, so certificate checks are the platform's own.
        context.init(null, null, null);
        delegate = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // This layers TLS over an already connected socket s; autoClose decides whether closing
        // the returned socket also closes s.
        return enableTls(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }

    private static Socket enableTls(Socket socket) {
        // A socket that is not an SSLSocket comes back unchanged; for SSL sockets,
        // setEnabledProtocols throws IllegalArgumentException if the platform does not support
        // TLSv1.2.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_PROTOCOLS);
        }
        return socket;
    }
}
