package app.stopwatch.util;

/**
 * Formats time since start() as zero-padded hours, minutes and seconds; all read "00" while not
 * running.
 */
public class StopWatchClock {
    public long startTime = 0L;
    public boolean running = false;
    public long pausedMillis = 0L;

    
    //elapsed whole hours, at least two digits
    public String getHours() {
        long hours = 0;
        if (running)
            hours = (System.currentTimeMillis() - startTime) / 1000 / 60 / 60;
        return hours >= 10 ? "" + hours : "0" + hours;
    }

    //minutes of the elapsed hour, two digits
    public String getMinutes() {
        long minutes = 0;
        if (running)
            minutes = (System.currentTimeMillis() - startTime) / 1000 / 60 % 60;
        return minutes >= 10 ? "" + minutes : "0" + minutes;
    }

    //seconds of the elapsed minute, two digits
    public String getSeconds() {
        long seconds = 0;
        if (running)
            seconds = (System.currentTimeMillis() - startTime) / 1000 % 60;
        return seconds >= 10 ? "" + seconds : "0" + seconds;
    }
    
    // records the start time and marks the clock as running
    public void start() {
        this.startTime = System.currentTimeMillis();
        this.running = true;
    }

    
}
