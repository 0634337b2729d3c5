package com.xw.repo;

/**
 * Stand-in for xw.repo's BubbleConfigBuilder (BubbleSeekBar is not served by Maven Central):
 * collects new settings for a BubbleSeekBar, which build() applies to it.
 */
public class BubbleConfigBuilder {
    float max;
    int sectionCount;
    private final BubbleSeekBar bubbleSeekBar;

    BubbleConfigBuilder(BubbleSeekBar bubbleSeekBar) {
        this.bubbleSeekBar = bubbleSeekBar;
    }

    public BubbleConfigBuilder max(float max) {
        this.max = max;
        return this;
    }

    public BubbleConfigBuilder sectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
        return this;
    }

    public void build() {
        bubbleSeekBar.config(this);
    }
}
