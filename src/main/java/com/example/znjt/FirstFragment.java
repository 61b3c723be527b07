/*
 * Gives the first tab the page address held in Constans.MAIN_ONE.
 */
package com.example.znjt;

public class FirstFragment extends WapFragment {

    public FirstFragment() {
        super(Constans.MAIN_ONE);
    }
}
