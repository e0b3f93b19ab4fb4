/*
 * Holds a single Task in a public mutable field, with no accessors.
 */
package com.elrania.common.task;

public class TaskDTO {

    public Task task;

}
