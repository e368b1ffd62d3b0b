/*
 * Maps an ad response to a rendering task: the response is stored in the shared state, then
 * rendered only when every renderer name across its groups mentions the first-party marker;
 * otherwise an already completed null future is returned.
 */
package unnamed;

import java.util.Iterator;

public final class ResponseRendererFilter implements ResponseFunction
{
    public final ComponentHolder componentHolder;
    public final ResponseState state;
    public final RendererProvider renderer;
    
    public ResponseRendererFilter(final ComponentHolder componentHolder, final ResponseState state, final RendererProvider renderer) {
        this.componentHolder = componentHolder;
        this.state = state;
        this.renderer = renderer;
    }
    
    @Override
    public final AdTask apply(final Object o) {
        final ResponseState state = this.state;
        final RendererProvider component = this.renderer;
        final AdResponse response = (AdResponse)o;
        // Stored before the check, so the state holds the response even when nothing is rendered.
        state.response = response;
        // Set only when at least one renderer name exists and every one mentions FirstPartyRenderer
        int n = 0;
        final Iterator<AdGroup> iterator = response.adData.groups.iterator();
        checkGroups:
        while (iterator.hasNext()) {
            final Iterator<String> iterator2 = iterator.next().names.iterator();
            while (iterator2.hasNext()) {
                if (!iterator2.next().contains("FirstPartyRenderer")) {
                    n = 0;
                    break checkGroups;
                }
                n = 1;
            }
        }
        // For names ["FirstPartyRenderer"] then ["OtherRenderer"], the second name resets n to 0
        // and exits both loops, so a null future is returned.
        if (n != 0) {
            return component.render(FutureUtils.immediateFuture(response));
        }
        return FutureUtils.immediateFuture(null);
    }
}
