// Stand-in for the ads SDK's ad response configuration: ad sizes and the custom render spec.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AdResponseConfig {
    public final List<AdSizeSpec> sizes = new ArrayList<>();
    public CustomRenderSpec customRender;
}
