/*
 * Reads server frames from the client's socket on its own thread until the socket is closed or
 * nulled. Bytes are gathered in a buffer and cut into $begin$...$end$ frames, and each frame goes
 * to the DataListener by its datatype; a frame holding appkey is a server heartbeat and gets a
 * reply. An I/O error closes the socket and ends the thread, leaving reconnection to the heartbeat
 * loop.
 */
package app.api.client;

import app.api.model.ResponseModels;
import app.sdk.util.JsonUtil;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * 异步线程 处理收到的心跳和实时床位数据
 */
class ReceiveTask implements Runnable {

    final SocketClient client;

    ReceiveTask(SocketClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        // Holds the bytes after the last complete frame, so a frame split across reads is finished
        // by a later read.
        StringBuilder pending = new StringBuilder();
        while (client.socket != null && !client.socket.isClosed()) {
            try {
                // With nothing available the loop goes straight to its next check.
                if (client.socket.getInputStream().available() > 0) {
                    client.input = new DataInputStream(client.socket.getInputStream());
                }else {
                    continue;
                }
                if(client.input.available()>0){
                    byte[] b = new byte[client.input.available()];
                    if (b.length == 0)
                        continue;
                    client.input.read(b);
                    // Bytes are decoded with the platform default charset.
                    pending.append(new String(b));
                    int last = pending.lastIndexOf("$end$");
                    if (last < 0)
                        continue;
                    // Example: with pending "$begin$A$end$$begin$B", msg becomes "$begin$A$end$"
                    // and "$begin$B" stays for the next read.
                    String msg = pending.substring(0, last + 5);
                    pending.delete(0, last + 5);
                    if (msg.length() > 0) {
                        // Splitting on the begin marker leaves an empty first piece with no end
                        // marker, which is skipped; the last five characters of each kept piece
                        // are the end marker.
                        String[] msgArr = msg.split("\\$begin\\$");
                        for (String m : msgArr) {
                            if(m.contains("$end$")){
                                String mm = m.substring(0, m.length() - 5);
                                // The datatype is matched by substring in the raw text before
                                // parsing, tested in order from 1 to 4.
                                if (mm.contains("\"datatype\":1")) {
                                    ResponseModels.BedStatus bedStatus = JsonUtil.fromJson2(mm, ResponseModels.BedStatus.class);
                                    if (client.listener != null)
                                        client.listener.onType1Data(bedStatus);
                                } else if (mm.contains("\"datatype\":2")) {
                                    ResponseModels.RoomInfo roomInfo = JsonUtil.fromJson2(mm, ResponseModels.RoomInfo.class);
                                    if (client.listener != null)
                                        client.listener.onType2Data(roomInfo);
                                } else if (mm.contains("\"datatype\":3")) {
                                    ResponseModels.SignRecord signRecord = JsonUtil.fromJson2(mm, ResponseModels.SignRecord.class);
                                    if (client.listener != null)
                                        client.listener.onType3Data(signRecord);
                                } else if (mm.contains("\"datatype\":4")) {
                                    ResponseModels.BedDetail bedDetail = JsonUtil.fromJson2(mm, ResponseModels.BedDetail.class);
                                    if (client.listener != null)
                                        client.listener.onType4Data(bedDetail);
                                } else if (mm.contains("appkey")) {
                                    //读取出服务器返回过来的心跳数据包
                                    client.sendHeartbeat();
                                }
                            }

                        }
                    }
                }

            } catch (IOException e) {
                // An I/O error closes the socket and ends the thread; the heartbeat loop's next
                // probe then fails and triggers a reconnect.
                try {
                    if (client.socket != null)
                        client.socket.close();
                } catch (IOException ignored) {
                }
                return;
            } catch (Exception e) {
                // An IOException closes the socket and ends the loop. Other errors,
                // such as parse failures, are printed and reading continues.
                e.printStackTrace();
            }
        }
    }

}
