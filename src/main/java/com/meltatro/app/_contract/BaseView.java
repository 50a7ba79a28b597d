/*
 * Empty marker type that each ViewInfo interface in these contracts extends, giving every view
 * contract a common supertype.
 */
package com.meltatro.app._contract;

public interface BaseView {
}
