/*
 * Single-method callback; the caller decides which position is passed.
 */
package com.normezo.education.listen;

/**
 * 答完一题的回调,position为当前题的位置
 */

public interface ExerciseListen {
    void currentItem(int position);
}
