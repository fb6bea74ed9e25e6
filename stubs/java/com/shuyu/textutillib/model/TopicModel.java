// Stand-in for TextUtilLib's TopicModel (com.shuyu.textutillib.model; not served): a #topic# of a text, its
// name and id.
package com.shuyu.textutillib.model;

public class TopicModel {
    private String topicName;
    private String topicId;

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public String toString() {
        return topicName;
    }
}
