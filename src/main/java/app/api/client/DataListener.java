/*
 * Receives parsed real-time records pushed over the socket, with one callback for each datatype
 * value from 1 to 4.
 */
package app.api.client;

import app.api.model.ResponseModels;

public interface DataListener {
    //datatype为1的实时数据
    void onType1Data(ResponseModels.BedStatus bedStatus);
    //datatype为2的实时数据
    void onType2Data(ResponseModels.RoomInfo roomInfo);
    //datatype为3的实时数据
    void onType3Data(ResponseModels.SignRecord signRecord);
    //datatype为4的实时数据
    void onType4Data(ResponseModels.BedDetail bedDetail);
}
