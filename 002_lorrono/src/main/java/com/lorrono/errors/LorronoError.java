package com.lorrono.errors;

/**
 *
 * The LorronoError
 *
 * Parent class for all Lorrono Errors. The LorronoError is always
 * a non fatal error which should be caught in the execution and
 * resolved.
 */
public class LorronoError extends Exception
{
}
