/*
 * Implements sethome, home and delhome on top of HomeManager. Identity and position come from a
 * GamePlayer, and every outcome is reported to that player as a chat message. Homes are looked up
 * under the caller's own UUID, so a player only reaches homes saved under that UUID.
 */
package com.example.sethomemod.common;

public class HomeCommands {

    private final HomeManager homeManager;

    public HomeCommands(HomeManager homeManager) {
        this.homeManager = homeManager;
    }

    /**
     * Reusing a name overwrites the earlier home, because HomeManager puts the new entry over the
     * old one.
     */
    public void sethome(GamePlayer player, String homeName) {
        homeManager.setHome(player.getUuid(), homeName,
                player.getX(), player.getY(), player.getZ(),
                player.getDimensionId());
        player.sendMessage("Home '" + homeName + "' défini avec succès !");
    }

    public void home(GamePlayer player, String homeName) {
        HomeData home = homeManager.getHome(player.getUuid(), homeName);
        if (home == null) {
            player.sendMessage("Le home '" + homeName + "' n'existe pas.");
            return;
        }
        // The teleport does not happen when the saved dimension is unknown.
        if (!player.teleport(home.x, home.y, home.z, home.dimensionId)) {
            player.sendMessage("La dimension '" + home.dimensionId + "' du home '" + homeName + "' est introuvable.");
            return;
        }
        player.sendMessage("Téléporté à '" + homeName + "' !");
    }

    public void delhome(GamePlayer player, String homeName) {
        boolean removed = homeManager.delHome(player.getUuid(), homeName);
        if (removed) {
            player.sendMessage("Home '" + homeName + "' supprimé.");
        } else {
            player.sendMessage("Le home '" + homeName + "' n'existe pas.");
        }
    }
}
