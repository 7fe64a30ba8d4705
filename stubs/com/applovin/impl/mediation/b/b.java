// Stand-in for the AppLovin mediation SDK's loaded ad (shrunk name).
package com.applovin.impl.mediation.b;

public class b {
}
