// Stand-in for the server API.
package org.bukkit;

public record World(String getName) {}
