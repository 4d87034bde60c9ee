// Stand-in for the Ooyala player SDK's layout controller (not served): makes the player for a layout and account.
package com.ooyala.android;

public class OptimizedOoyalaPlayerLayoutController {
    private final OoyalaPlayer player;

    public OptimizedOoyalaPlayerLayoutController(OoyalaPlayerLayout layout, String apiKey, String secretKey, String pcode,
            String domain) {
        player = new OoyalaPlayer(layout, pcode, domain);
    }

    public OoyalaPlayer getPlayer() {
        return player;
    }
}
