/*
 * Keeps one socket to the configured server for real-time bed data and shares its state with the
 * receive and heartbeat tasks. The constructor opens the socket at once; connect then logs in,
 * starts the receiver and starts the heartbeat loop, in that order. The receiver passes pushed
 * frames to the listener, and the heartbeat loop reconnects and logs in again after drops.
 * disconnect clears the flags and listener and closes the socket, which ends both loops.
 */
package app.api.client;

import app.api.config.ApiException;
import app.api.config.ServerConfig;
import app.api.model.ResponseModels;
import app.error.ErrorMessages;
import app.sdk.util.JsonUtil;
import app.sdk.util.SignUtil;
import app.sdk.util.StringUtil;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * 远程服务器Socket连接,接收实时床位数据
 * 开启一个异步线程 <code>ReceiveTask</code>,处理收到的心跳和实时床位数据
 * 开启异步线程 <code>HeartbeatTask</code>,定时发送心跳,检查连接网络、连接Socket的情况,断网自动或重连
 */
public class SocketClient {
    /**
     * Replaced or nulled by the heartbeat loop on reconnect, so a socket returned by getSocket may
     * later be stale.
     */
    Socket socket;
    DataInputStream input = null;
    private String loginName="";
    boolean running = false;
    /**
     * True once the server accepts the login with code 200; cleared on drops and by disconnect.
     */
    boolean loggedIn = false;
    /**
     * Failed heartbeat probes since the last successful login; at 10 the disconnect callback
     * fires.
     */
    int retryCount=0;
    DataListener listener;
    /**
     * Fired once after ten failed probes, then set to null by the heartbeat loop.
     */
    CompletionListener disconnectCallback;

    public Socket getSocket(){
        return socket;
    }

    /**
     * A null login name becomes empty; the socket connects here, so an unreachable server throws
     * IOException before connect is ever called.
     */
    public SocketClient(DataListener listener,CompletionListener disconnectCallback,String loginName) throws IOException {
        if(loginName!=null){
            this.loginName=loginName;
        }else {
            this.loginName="";
        }
        this.listener = listener;
        socket = new Socket(ServerConfig.serverHost, ServerConfig.serverPort);
        this.disconnectCallback=disconnectCallback;
        running=true;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    //开启socket监听连接,验证登录信息,开启异步线程
    public void connect() throws ApiException {
        try {
            // If the socket is already closed, login is skipped but both threads still start, and
            // the heartbeat loop then reconnects.
            if (socket != null && !socket.isClosed()) {
                System.out.println("======开启socket连接！即将验证登录=======");
                retryCount=0;
                authenticate();
                running = true;
            }
        } catch (ApiException e) {
            // A login failure propagates before any thread is started.
            throw e;
        }
        // The receiver starts only after login, so it cannot take the login reply from the shared
        // input stream.
        startReceiver();
        startHeartbeat();
    }

    //开启心跳包
    private void startHeartbeat() {
        HeartbeatTask heartbeatTask = new HeartbeatTask(this);
        new Thread(heartbeatTask).start();
    }

    //开启异步线程读取远程服务器发送过来的数据
    final void startReceiver() {
        ReceiveTask receiver = new ReceiveTask(this);
        new Thread(receiver).start();
    }

    //发送心跳包
    final void sendHeartbeat() {
        //socket心跳
        String json = "{\"code\":200,\"appkey\":\"" + ServerConfig.accessToken + "\",\"packtype\":2,\"curtime\":\"" + StringUtil.currentTimeSeconds() + "\",\"version\":\"" + "1.0" + "\"}";
        // The heartbeat reply is a bare JSON object with no frame markers; a write failure closes
        // and nulls the socket, which ends the receiver loop.
        if (socket != null && !socket.isClosed()) {
            try {
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                //往服务器发送消息
                out.write(json.getBytes(ServerConfig.charset));
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    socket = null;
                }
            }
        }
    }

    //远程服务器用户校验
    final void authenticate() throws ApiException {
        //socket验证登录
        String Nonce = StringUtil.randomAlphanumeric();
        // A fresh nonce and time are signed for every login, including each reconnect.
        String CurTime = StringUtil.currentTimeSeconds();
        String CheckSum = SignUtil.sign(ServerConfig.loginName, Nonce, CurTime);
        String login = "{\"appkey\":\"" + ServerConfig.accessToken + "\",\"nonce\":\"" + Nonce + "\",\"curtime\":\"" + CurTime + "\",\"checksum\":\"" + CheckSum + "\",\"clienttype\":4,\"version\":\"" + "1.0" + "\",\"loginname\":\"" + loginName + "\"}";
        boolean flag=true;
        String pending = "";
        try {
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            //往服务器发送消息
            out.write(login.getBytes(ServerConfig.charset));
            out.flush();
            // Polls until a framed reply containing code arrives or the socket closes; a closed
            // socket ends the loop without an exception and loggedIn stays false.
            while (flag) {
                if(socket==null || socket.isClosed()){
                    flag=false;
                }else{
                    DataInputStream input = new DataInputStream(socket.getInputStream());
                    byte[] b = new byte[input.available() > 0 ? input.available() : 0];
                    if (b.length == 0)
                        continue;
                    input.read(b);
                    // A reply split over reads is joined before it is parsed.
                    pending += new String(b);
                    String msg = pending;
                    if (msg.length() > 0) {
                        if (msg.contains("code")) {
                            //接收服务器的消息
                            String[] msgArr = msg.split("\\$begin\\$");
                            for (String m : msgArr) {
                                if (m.contains("$end$")) {
                                    // Strips the trailing $end$ marker; any count other than 200
                                    // becomes an ApiException carrying the message for that code.
                                    String mm = m.substring(0, m.length() - 5);
                                    if (mm.contains("code")) {
                                        ResponseModels.CountHolder result = JsonUtil.fromJson2(mm, ResponseModels.CountHolder.class);
                                        if (result.count != 200) {
                                            throw new ApiException(ErrorMessages.messageFor(result.count));
                                        } else {
                                            loggedIn = true;
                                            flag = false;
                                            retryCount=0;
                                            System.out.println("========登录验证socket成功======");
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new ApiException(e.getMessage());
        }
    }

    //手动断开连接
    public void disconnect() throws ApiException {
        try {
            // Clearing running stops the heartbeat loop after its current sleep of up to 20
            // seconds; closing the socket ends the receiver loop.
            running = false;
            loggedIn = false;
            if (listener != null) {
                // Dropping the listener stops delivery of any frames still parsed before the
                // socket closes.
                listener = null;
            }
            Socket s = socket;
            if (s != null && !s.isClosed()) {
                s.close();
                socket = null;
            }
        } catch (IOException e) {
            throw new ApiException(e.getMessage());
        }
    }

}
