/*
 * Volley HTTP stack that forwards every request to an inner HurlStack chosen once at construction.
 * On API levels from Jelly Bean through KitKat, the inner stack opens connections through
 * TlsSocketFactory, which limits each SSL socket to TLSv1.2. On other levels, or when that factory
 * cannot be built, a default HurlStack is used. executeRequest adds nothing of its own.
 */
package com.lanretro.mynorton.internal.nag;

import android.os.Build;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

class NagHttpStack extends BaseHttpStack {

  private final BaseHttpStack mHttpStack;

  NagHttpStack() {
    BaseHttpStack instance = null;
    try {
      // If android version is in range [4.1, 4.4]: create the HurlStack with
      // a TlsSocketFactory that enables TLS v1.2.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
          Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {

        // Passing null as the URL rewriter leaves request URLs unchanged.
        instance = new HurlStack(null, new TlsSocketFactory());
      } else {
        instance = new HurlStack();
      }
    } catch (KeyManagementException | NoSuchAlgorithmException e) {
      Log.e("NagHttpStack", "Could not create new HurlStack for TLS v1.2", e);
      // With this fallback, construction never fails on these two exceptions, and requests run
      // with the platform's default protocols.
      instance = new HurlStack();
    }

    mHttpStack = instance;
  }

  @Override
  public HttpResponse executeRequest(Request<?> request, Map<String, String> headers)
      throws IOException, AuthFailureError {
    return mHttpStack.executeRequest(request, headers);
  }

  /**
   * Wraps the platform's default factory and passes the socket made by each overload through
   * enableTLSOnSocket.
   */
  static class TlsSocketFactory extends SSLSocketFactory {

    private SSLSocketFactory mSocketFactory;

    TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
      final SSLContext context = SSLContext.getInstance("TLS");
      // The null arguments select the default key managers, trust managers and random source, so
      // certificate checking stays the platform's own.
      context.init(null, null, null);
      mSocketFactory = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
      return mSocketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
      return mSocketFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
      // The unconnected socket is restricted before any connect, so its later handshake already
      // uses the restricted list.
      return enableTLSOnSocket(mSocketFactory.createSocket());
    }

    private Socket enableTLSOnSocket(Socket socket) {
      // setEnabledProtocols replaces the whole list, so only TLSv1.2 stays enabled and a server
      // offering only older versions fails the handshake. Sockets that are not an SSLSocket are
      // returned unchanged.
      if (socket instanceof SSLSocket) {
        ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.2"});
      }
      return socket;
    }

    @Override
    public Socket createSocket(String s, int i) throws IOException {
      return enableTLSOnSocket(mSocketFactory.createSocket(s, i));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
      return enableTLSOnSocket(mSocketFactory.createSocket(inetAddress, i));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress1,
                               int i2) throws IOException {
      return enableTLSOnSocket(mSocketFactory.createSocket(inetAddress, i, inetAddress1, i2));
    }

    @Override
    public Socket createSocket(Socket socket, String s, int i, boolean b) throws IOException {
      return enableTLSOnSocket(mSocketFactory.createSocket(socket, s, i, b));
    }

    @Override
    public Socket createSocket(String s, int i, InetAddress inetAddress, int i2) throws IOException {
      return enableTLSOnSocket(mSocketFactory.createSocket(s, i, inetAddress, i2));
    }
  }
}
