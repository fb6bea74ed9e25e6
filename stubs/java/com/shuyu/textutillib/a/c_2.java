// Stand-in for TextUtilLib's SpanTopicCallBack (com.shuyu.textutillib.listener, obfuscated `a.c_2`; not served):
// a(topic) = a #topic# of the text was tapped.
package com.shuyu.textutillib.a;

import com.shuyu.textutillib.model.TopicModel;

public interface c_2 {
    void a(TopicModel topic);
}
