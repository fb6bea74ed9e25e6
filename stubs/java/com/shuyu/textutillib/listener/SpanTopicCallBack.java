// Stand-in for TextUtilLib's SpanTopicCallBack (com.shuyu.textutillib.listener; not served): onClick(topic) = a
// #topic# of the text was tapped.
package com.shuyu.textutillib.listener;

import com.shuyu.textutillib.model.TopicModel;

public interface SpanTopicCallBack {
    void onClick(TopicModel topic);
}
