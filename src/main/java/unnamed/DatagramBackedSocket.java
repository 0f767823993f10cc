/*
 * Exposes a datagram socket's local port and a given file descriptor through a java.net.Socket, so
 * code that takes a Socket can be handed them. The Socket subclass passes a StubSocketImpl to the
 * protected Socket(SocketImpl) constructor. That impl only fills the inherited localport and fd
 * fields, and every operation it overrides throws UnsupportedOperationException.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;

/* A Socket that only carries a datagram socket's local port and file descriptor; every operation is unsupported. */
public class DatagramBackedSocket extends Socket {
    /**
     * The datagram socket is read once, for its port, and the descriptor is stored as given.
     * Nothing here opens, binds or closes either of them.
     */
    public DatagramBackedSocket(DatagramSocket datagramSocket, FileDescriptor fileDescriptor) throws SocketException {
        super(new StubSocketImpl(datagramSocket, fileDescriptor));
    }

    /**
     * localport and fd are protected fields inherited from SocketImpl; its getLocalPort and
     * getFileDescriptor methods return them.
     */
    public static class StubSocketImpl extends SocketImpl {
        public StubSocketImpl(DatagramSocket datagramSocket, FileDescriptor fileDescriptor) {
            this.localport = datagramSocket.getLocalPort();
            this.fd = fileDescriptor;
        }

        @Override // java.net.SocketImpl
        public void accept(SocketImpl socketImpl) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public int available() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public void bind(InetAddress inetAddress, int i) throws IOException {
            throw new UnsupportedOperationException();
        }

        /**
         * Like every other override here, close throws UnsupportedOperationException rather than
         * releasing fd, so this impl never releases the descriptor it was given.
         */
        @Override
        public void close() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public void connect(String str, int i) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public void connect(InetAddress inetAddress, int i) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public void connect(SocketAddress socketAddress, int i) throws IOException {
            throw new UnsupportedOperationException();
        }

        /**
         * create is the SocketImpl hook that allocates a stream or datagram socket. Because it
         * throws, this impl never gets a descriptor of its own and only ever holds the one passed
         * in.
         */
        @Override // java.net.SocketImpl
        public void create(boolean stream) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public InputStream getInputStream() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public Object getOption(int i) throws SocketException {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public OutputStream getOutputStream() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public void listen(int i) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public void sendUrgentData(int i) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override // java.net.SocketImpl
        public void setOption(int i, Object obj) throws SocketException {
            throw new UnsupportedOperationException();
        }
    }
}
