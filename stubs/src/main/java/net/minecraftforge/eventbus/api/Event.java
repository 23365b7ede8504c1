// Stand-in for Forge (not the real game): an event.
package net.minecraftforge.eventbus.api;

/**
 * Empty; Forge's Event carries cancel and result state.
 */
public class Event {
}
