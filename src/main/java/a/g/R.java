package a.g;

public interface R {}
