/*
 * Checks every 20 seconds, while the client's running flag stays set, that the network and the
 * socket still work, and reconnects when they do not. A pass opens a fixed web address, then sends
 * one urgent byte on the socket; a failed send closes and nulls the socket and raises the retry
 * counter. With no open socket it opens a new one, authenticates and starts a new receiver, or
 * once ten failures are counted it fires the disconnect callback one time.
 */
package app.api.client;

import app.api.config.ApiException;
import app.api.config.ServerConfig;
import com.talveno.cbti.config.ServerAddress;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;

/**
 * 异步线程 发送心跳,检查连接网络、连接Socket的情况
 */
class HeartbeatTask implements Runnable {

    final SocketClient client;

    HeartbeatTask(SocketClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        while (client.running) {
            try {
                // A successful open and close shows the network is reachable; a failed name lookup
                // lands in the UnknownHostException branch below.
                URL url = new URL(ServerAddress.resolve("http://www.baidu.com/"));
                InputStream is = url.openStream();
                is.close();
                boolean flag = true;
                try {
                    // Sends one out-of-band byte to test the link; a null socket also throws here,
                    // so a pass with no socket counts as a failure.
                    client.socket.sendUrgentData(255);
                } catch (Exception e) {
                    flag = false;
                }
                if (!flag) {
                    System.out.println("远程服务器socket连接断开！即将重连");
                    // Raised once per failed pass, so with the 20-second sleep ten straight
                    // failures take about 200 seconds; a successful authenticate resets it to 0.
                    client.retryCount++;
                    client.loggedIn = false;
                    if (client.socket != null) {
                        try {
                            client.socket.getInputStream().close();
                            client.socket.close();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                        client.socket = null;
                    }
                }
                if (client.socket == null || client.socket.isClosed()) {
                    // At count 10 (10 > 9) no more reconnects are tried; the callback is cleared
                    // after firing so it runs only once.
                    if(client.retryCount>9){
                        //10次连接失败,回调通知
                        if (this.client.disconnectCallback != null) {
                            client.disconnectCallback.onComplete();
                            client.disconnectCallback=null;
                        }
                    }else {
                        //没有socket对象、没有登陆验证socket连接时验证
                        client.socket = new Socket(ServerConfig.serverHost, ServerConfig.serverPort);
                        // Authentication must finish before the receiver starts, since both read
                        // the same input stream and the receiver could otherwise take the login
                        // reply.
                        try {
                            client.authenticate();
                            client.running = true;
                            System.out.println("重连成功！！！");
                            // The receiver is restarted only after authentication succeeds.
                            client.startReceiver();
                        } catch (ApiException e) {
                            e.printStackTrace();
                            try {
                                client.socket.close();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                            client.socket = null;
                        }
                    }
                }
            } catch (UnknownHostException unknownHostException) {
                System.out.println("网络连接断开,UnknownHostException");
                // Name lookup failed: the socket is dropped but the retry counter is not raised,
                // so counting resumes only once the network answers again.
                client.loggedIn = false;
                if (client.socket != null) {
                    try {
                        client.socket.getInputStream().close();
                        client.socket.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    client.socket = null;
                }
            } catch (SocketException socketException) {
                // Also catches a refused connection from opening the new Socket above; cleanup
                // matches the branch above.
                System.out.println("网络连接断开,SocketException");
                client.loggedIn = false;
                if (client.socket != null) {
                    try {
                        client.socket.getInputStream().close();
                        client.socket.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    client.socket = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                //每隔20秒发送一次请求
                Thread.sleep(20000);
            } catch (InterruptedException e) {
                // An interrupt does not stop the loop; only clearing the running flag does.
                e.printStackTrace();
            }
        }
    }
}
