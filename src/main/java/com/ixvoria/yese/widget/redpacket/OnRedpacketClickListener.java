/*
 * A no-argument click callback: no view, position or data.
 */
package com.ixvoria.yese.widget.redpacket;

public interface OnRedpacketClickListener {
    void onClick();
}
