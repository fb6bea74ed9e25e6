/*
 * Answers Rong's requests for a user's display info by id. It looks first in a static cache and
 * otherwise makes a blocking POST to the service. It parses data.name and data.headpic into a
 * UserInfo and caches it for later calls.
 */
package com.talveno.cbti.chat;

import android.net.Uri;

import com.talveno.cbti.App.App;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.SafeUtils;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class HsmUserInfoProvider implements RongIM.UserInfoProvider {
    /**
     * The cache is public and static, so any code can read or seed it.
     */
    public static Map<String,UserInfo> map =new HashMap<>();
    @Override
    public UserInfo getUserInfo(String s) {
        if(map==null){
            map=new HashMap<>();
        }
        if(map.containsKey(s)){
            return map.get(s);
        }else{
            Request<String> stringRequest= NoHttp.createStringRequest("https://service.example/v3/patient/Index/getInfoByRongToken", RequestMethod.POST);
            //noHttp  其他参数
            Map map1=new HashMap();
            UserData userData=App.getUserData();
            // Login fields and the timestamp go in only when App has user data; rkey is sent in
            // every case.
            if(userData!=null) {
                map1.put("userid", userData.getUserid());
                map1.put("utoken", userData.getUtoken());
                map1.put("islogin", userData.getIslogin());
                // The timestamp is in seconds, so 12345678 ms becomes "12345".
                map1.put("timestamp", System.currentTimeMillis() / 1000 + "");
            }
            map1.put("rkey",s);
            stringRequest.add("params", SafeUtils.rerankMap(map1,true));
            // The request runs synchronously, so the calling thread waits for the response.
            Response<String> response= NoHttp.startRequestSync(stringRequest);
            UserInfo userInfo=null;
            if(response.isSucceed()){
                String result= response.get();
                Logger.d(result);
                String  blocks = JsonUtils.getSinglePara(result, "data");
                String headpic=JsonUtils.getSinglePara(blocks, "headpic");
                String name=JsonUtils.getSinglePara(blocks, "name");
                userInfo=new UserInfo(s,name,Uri.parse(headpic));
                map.put(s,userInfo);
            }else {
                Logger.e((response.getException()).toString(), new Object[0]);
            }

            return userInfo;
        }

    }

}
