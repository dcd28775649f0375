/*
 * Result message shape, the same as ServerQuestion but a separate type that parseResult returns.
 */
package me.pelranor.android.trivia.data.store.websocket.model;

public class ServerResult extends ServerQuestion {}
