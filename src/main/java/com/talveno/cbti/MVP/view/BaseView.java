/*
 * Common screen contract for setting title, content and loading state, reading back title and hint
 * text, and closing.
 */
package com.talveno.cbti.MVP.view;

public interface BaseView {
    void setTitleAndSubtitle(String title, String subtitle);
    void showContent();
    void setLoading(boolean isLoading);

    String getTitleText();
    String getHintText();

    /**
     * 是否状态为空
     */
    boolean isEmptyState();

    void finish();
}
