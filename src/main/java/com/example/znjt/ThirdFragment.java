/*
 * Gives the third tab the page address held in Constans.MAIN_THREE.
 */
package com.example.znjt;

public class ThirdFragment extends WapFragment {

    public ThirdFragment() {
        super(Constans.MAIN_THREE);
    }
}
