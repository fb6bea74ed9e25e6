// Stand-in for TextUtilLib's TopicModel under its obfuscated name (com.shuyu.textutillib, `b.a_2`; not served).
package com.shuyu.textutillib.b;

import com.shuyu.textutillib.model.TopicModel;

public class a_2 extends TopicModel {
}
