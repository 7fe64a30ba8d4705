// Stand-in for the ironSource SDK's IronSourceError (the stand-in SDK never reports one).
package com.ironsource.mediationsdk.logger;

public final class IronSourceError {
}
