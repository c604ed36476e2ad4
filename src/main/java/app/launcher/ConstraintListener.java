/*
 * Adds no members to ConstraintBase and only gives that type another name.
 */
package app.launcher;

public interface ConstraintListener extends ConstraintBase {}
