package app.elratec;

import c4.m_2;

public class AdEventListener extends c4.c_2 {
    @Override
    public void c(m_2 adError) {
        AdsManager.nativeAdGuide = null;
    }
}
